/*
 * Binds one home tile: a LinearLayout root with its title text and icon image, found by id once at
 * construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ixriro.txwy.R;

/**
 * View binding for res/layout/home_item.xml: its root and the views that the code uses, by id.
 */
public final class HomeItemBinding {
    private final LinearLayout rootView;
    public final TextView tvTitle;
    public final ImageView ivIcon;

    private HomeItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // HomeTest reads each tile's label through this tvTitle id.
        tvTitle = rootView.findViewById(R.id.tvTitle);
        ivIcon = rootView.findViewById(R.id.ivIcon);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static HomeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns the tile root for the cast; with attachToParent, the tile
        // is added to the parent afterwards.
        View root = inflater.inflate(R.layout.home_item, parent, false);
        if (attachToParent) parent.addView(root);
        return new HomeItemBinding((LinearLayout) root);
    }
}
