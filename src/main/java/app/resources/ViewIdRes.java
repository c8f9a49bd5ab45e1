package app.resources;

import com.ixriro.txwy.R;

/**
 * View id resource identifiers, taken from the generated R class so that they always match the
 * resource table.
 */
public abstract class ViewIdRes {
    public static int container = R.id.container;
}
