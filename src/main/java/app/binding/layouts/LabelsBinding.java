/*
 * Holds a ConstraintLayout root and three TextViews, start, center and end, all passed in by the
 * caller. getRoot returns that root. The class has no bind method, so every view must come from
 * the constructor.
 */
package app.binding.layouts;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import binding.RootViewBinding;

public final class LabelsBinding implements RootViewBinding {
    public final ConstraintLayout rootView;

    public final TextView startText;

    public final TextView centerText;

    public final TextView endText;

    public LabelsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView startText,
                         @NonNull TextView centerText, @NonNull TextView endText) {
        this.rootView = rootView;
        this.startText = startText;
        this.centerText = centerText;
        this.endText = endText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
