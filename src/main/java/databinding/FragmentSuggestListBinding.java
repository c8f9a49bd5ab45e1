/*
 * Binds fragment_suggest_list, whose whole layout is one RecyclerView, exposed both as the root
 * and as the list.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.ixriro.txwy.R;

/**
 * View binding for res/layout/fragment_suggest_list.xml, whose root is the list itself.
 */
public final class FragmentSuggestListBinding {
    private final RecyclerView rootView;
    public final RecyclerView recyclerView;

    private FragmentSuggestListBinding(RecyclerView rootView) {
        this.rootView = rootView;
        recyclerView = rootView;
    }

    public RecyclerView getRoot() {
        return rootView;
    }

    public static FragmentSuggestListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent still supplies layout params; attaching is done separately because inflate's
        // own attach would return the parent instead of the list.
        View root = inflater.inflate(R.layout.fragment_suggest_list, parent, false);
        if (attachToParent) parent.addView(root);
        return new FragmentSuggestListBinding((RecyclerView) root);
    }
}
