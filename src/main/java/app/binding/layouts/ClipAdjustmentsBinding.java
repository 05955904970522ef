/*
 * Holds the views of the clip adjustments panel: seek bars for black level, contrast and exposure
 * with their titles and texts, the fade controls and a media trimmer. Every field is assigned once
 * from the constructor's arguments, with no lookup and no null check, so a null argument stays
 * null in its field.
 */
package app.binding.layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.fenriro.sdk.veui.ui.widget.music.MediaTrimmerContainerView;

/**
 * The views of the clip adjustments panel (drafts.AnimationSettings case 18).
 */
public final class ClipAdjustmentsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView blackLevelTitle;
    public final SeekBar blackLevelSeekBar;
    public final TextView contrastTitle;
    public final SeekBar contrastSeekBar;
    public final TextView contrastText;
    public final TextView defaultSlider;
    public final SeekBar exposureSeekBar;
    public final ImageView exposureDefaultImage;
    public final ImageView exposureMinusDownImage;
    public final TextView exposureText;
    public final TextView fadeAmountText;
    /**
     * This is a ConstraintLayout Group, so setting its visibility changes every view it
     * references; the fade controls are shown or hidden together through this one field.
     */
    public final Group fadeGroup;
    public final MediaTrimmerContainerView mediaTrimmerContainer;

    public ClipAdjustmentsBinding(ConstraintLayout root, TextView blackLevelTitle, SeekBar blackLevelSeekBar, TextView contrastTitle, SeekBar contrastSeekBar, TextView contrastText, TextView defaultSlider, SeekBar exposureSeekBar, ImageView exposureDefaultImage, ImageView exposureMinusDownImage, TextView exposureText, TextView fadeAmountText, Group fadeGroup, MediaTrimmerContainerView mediaTrimmerContainer) {
        this.root = root;
        this.blackLevelTitle = blackLevelTitle;
        this.blackLevelSeekBar = blackLevelSeekBar;
        this.contrastTitle = contrastTitle;
        this.contrastSeekBar = contrastSeekBar;
        this.contrastText = contrastText;
        this.defaultSlider = defaultSlider;
        this.exposureSeekBar = exposureSeekBar;
        this.exposureDefaultImage = exposureDefaultImage;
        this.exposureMinusDownImage = exposureMinusDownImage;
        this.exposureText = exposureText;
        this.fadeAmountText = fadeAmountText;
        this.fadeGroup = fadeGroup;
        this.mediaTrimmerContainer = mediaTrimmerContainer;
    }

    /**
     * Returns the root typed as View, though it is always the ConstraintLayout passed to the
     * constructor.
     */
    @Override
    public View getRoot() {
        return this.root;
    }
}
