/*
 * Binds fragment_web_view, one FrameLayout serving as both the root and the container.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import com.ixriro.txwy.R;

/**
 * View binding for res/layout/fragment_web_view.xml, whose root is the web view's container.
 */
public final class FragmentWebViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout container;

    private FragmentWebViewBinding(FrameLayout rootView) {
        this.rootView = rootView;
        container = rootView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentWebViewBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are dropped and the code that adds
        // this view decides its size.
        return new FragmentWebViewBinding((FrameLayout) inflater.inflate(R.layout.fragment_web_view, null, false));
    }
}
