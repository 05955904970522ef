/*
 * Holds the views of the text background settings as final fields set once by the constructor: a
 * seek bar with its title and value texts, and two edge images; getRoot gives the top layout.
 */
package app.binding.layouts;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the text background settings (drafts.AnimationSettings case 19).
 */
public final class TextBackgroundBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * This binding only stores the seek bar; nothing here ties its progress to the value text.
     */
    public final AppCompatSeekBar textBackgroundColorSeekbar;
    public final TextView textBackgroundColorTitle;
    public final TextView textBackgroundColorValue;
    public final AppCompatImageView textLeftEdge;
    public final AppCompatImageView textRightEdge;

    public TextBackgroundBinding(ConstraintLayout root, AppCompatSeekBar textBackgroundColorSeekbar, TextView textBackgroundColorTitle, TextView textBackgroundColorValue, AppCompatImageView textLeftEdge, AppCompatImageView textRightEdge) {
        this.root = root;
        this.textBackgroundColorSeekbar = textBackgroundColorSeekbar;
        this.textBackgroundColorTitle = textBackgroundColorTitle;
        this.textBackgroundColorValue = textBackgroundColorValue;
        this.textLeftEdge = textLeftEdge;
        this.textRightEdge = textRightEdge;
    }

    @Override
    public View getRoot() {
        // Returns the layout typed as plain View, as ViewBinding declares it.
        return this.root;
    }
}
