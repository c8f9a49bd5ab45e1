/*
 * Binds item_suggest, a layout that is only a TextView, so the root doubles as the content field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ixriro.txwy.R;

/**
 * View binding for res/layout/item_suggest.xml, whose root is the content text itself.
 */
public final class ItemSuggestBinding {
    private final TextView rootView;
    public final TextView content;

    private ItemSuggestBinding(TextView rootView) {
        this.rootView = rootView;
        content = rootView;
    }

    public TextView getRoot() {
        return rootView;
    }

    public static ItemSuggestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the TextView itself, which the cast needs; the view
        // is added to the parent only on request.
        View root = inflater.inflate(R.layout.item_suggest, parent, false);
        if (attachToParent) parent.addView(root);
        return new ItemSuggestBinding((TextView) root);
    }
}
