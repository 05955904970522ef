package app.binding.layouts;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.LayoutBinding;

/**
 * The loading sheet's views (layout f_loading): cancel button, message, progress bar and title.
 * A plain holder: all fields are set once in the constructor and none is checked for null.
 */
public final class FLoadingBinding implements LayoutBinding {

    public final ConstraintLayout rootView;

    public final TextView cancelButton;

    public final TextView messageText;

    public final ProgressBar progressBar;

    public final TextView titleText;

    public FLoadingBinding(ConstraintLayout rootView, TextView cancelButton, TextView messageText,
            ProgressBar progressBar, TextView titleText) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
