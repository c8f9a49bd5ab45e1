/*
 * Binds the new-user layout: a LinearLayout root whose address and subject areas, their texts, the
 * ivNext image and the content text are looked up by id at construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ixriro.txwy.R;

/**
 * View binding for res/layout/new_user_info.xml: its root and the views that the code uses, by id.
 */
public final class NewUserInfoBinding {
    private final LinearLayout rootView;
    public final FrameLayout layoutSelectAddress;
    public final FrameLayout layoutSelectSubject;
    public final ImageView ivNext;
    public final TextView tvContent;
    public final TextView tvAddress;
    public final TextView tvSubject;

    private NewUserInfoBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // A missing id gives null, not an error, so a renamed view shows up only when it is used.
        layoutSelectAddress = rootView.findViewById(R.id.layoutSelectAddress);
        layoutSelectSubject = rootView.findViewById(R.id.layoutSelectSubject);
        ivNext = rootView.findViewById(R.id.ivNext);
        tvContent = rootView.findViewById(R.id.tvContent);
        tvAddress = rootView.findViewById(R.id.tvAddress);
        tvSubject = rootView.findViewById(R.id.tvSubject);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static NewUserInfoBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are ignored and nothing is attached; the
        // caller places the view.
        return new NewUserInfoBinding((LinearLayout) inflater.inflate(R.layout.new_user_info, null, false));
    }
}
