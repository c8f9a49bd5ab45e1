/*
 * Binds activity_web_view, a layout that is a single FrameLayout, so the root and the container
 * are one view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.ixriro.txwy.R;

/**
 * View binding for res/layout/activity_web_view.xml, whose root is the fragment's container.
 */
public final class ActivityWebViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout container;

    private ActivityWebViewBinding(FrameLayout rootView) {
        this.rootView = rootView;
        container = rootView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because inflating with it true returns the parent rather than
        // this root, which would break the cast; the view is added afterwards instead.
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        if (attachToParent) parent.addView(root);
        return new ActivityWebViewBinding((FrameLayout) root);
    }
}
