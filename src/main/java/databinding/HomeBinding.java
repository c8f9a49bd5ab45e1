/*
 * Binds the home layout: inflate builds the ConstraintLayout root, and the constructor looks up
 * each used view by id once, so callers reach them as fields. HomeTest reaches the progress,
 * exam-day, month, list, calendar and subject views through the same ids.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ixriro.txwy.R;

/**
 * View binding for res/layout/home.xml: its root and the views that the code uses, by id.
 */
public final class HomeBinding {
    private final ConstraintLayout rootView;
    public final TextView tvMonth;
    public final TextView tvProgress;
    public final ProgressBar progressBar;
    public final ImageView ivSelectSubject;
    public final LinearLayout layoutCalendar;
    public final RecyclerView recyclerView;
    public final TextView tvExamDay;

    /**
     * findViewById returns null for an id missing from the layout, so a field can be null if the
     * layout loses that view.
     */
    private HomeBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        tvMonth = rootView.findViewById(R.id.tvMonth);
        tvProgress = rootView.findViewById(R.id.tvProgress);
        progressBar = rootView.findViewById(R.id.progressBar);
        ivSelectSubject = rootView.findViewById(R.id.ivSelectSubject);
        layoutCalendar = rootView.findViewById(R.id.layoutCalendar);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        tvExamDay = rootView.findViewById(R.id.tvExamDay);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the returned view is the root to cast; the
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.home, parent, false);
        if (attachToParent) parent.addView(root);
        return new HomeBinding((ConstraintLayout) root);
    }
}
