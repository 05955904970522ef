/*
 * Holds the views of the editor actions layout: a set of TitledImageView actions, two labels, a
 * left guideline and the LinearLayout group of actions. The root and each of the fifteen child
 * fields are assigned once in the constructor from its arguments, none of which is checked for
 * null.
 */
package app.binding.layouts;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.fenriro.sdk.core.ui.widget.TitledImageView;

import androidx.viewbinding.ViewBinding;

/** The views of the editor actions layout, as looked up by EditorActionsView; root is the view itself. */
public final class EditorActionsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TitledImageView speedIcon;
    public final TitledImageView articleIcon;
    public final TitledImageView effectsIcon;
    public final TitledImageView ttsIcon;
    public final TitledImageView cropIcon;
    /**
     * ttsBadge is a TitledImageView of its own, separate from ttsIcon, and the two are set
     * independently.
     */
    public final TitledImageView ttsBadge;
    public final TitledImageView visualFxIcon;
    public final TextView primaryLabel;
    public final TitledImageView templateIcon;
    public final TitledImageView stickersIcon;
    public final TitledImageView audioIcon;
    public final TextView secondaryLabel;
    public final TitledImageView cameraIcon;
    /**
     * A Guideline is a ConstraintLayout helper that positions other views and is not drawn, so it
     * is useful only for changing constraints.
     */
    public final Guideline guidelineLeft;
    public final LinearLayout actionsGroup;

    public EditorActionsBinding(ConstraintLayout root, TitledImageView speedIcon, TitledImageView articleIcon, TitledImageView effectsIcon, TitledImageView ttsIcon, TitledImageView cropIcon, TitledImageView ttsBadge, TitledImageView visualFxIcon, TextView primaryLabel, TitledImageView templateIcon, TitledImageView stickersIcon, TitledImageView audioIcon, TextView secondaryLabel, TitledImageView cameraIcon, Guideline guidelineLeft, LinearLayout actionsGroup) {
        this.root = root;
        this.speedIcon = speedIcon;
        this.articleIcon = articleIcon;
        this.effectsIcon = effectsIcon;
        this.ttsIcon = ttsIcon;
        this.cropIcon = cropIcon;
        this.ttsBadge = ttsBadge;
        this.visualFxIcon = visualFxIcon;
        this.primaryLabel = primaryLabel;
        this.templateIcon = templateIcon;
        this.stickersIcon = stickersIcon;
        this.audioIcon = audioIcon;
        this.secondaryLabel = secondaryLabel;
        this.cameraIcon = cameraIcon;
        this.guidelineLeft = guidelineLeft;
        this.actionsGroup = actionsGroup;
    }

    /**
     * The covariant return lets callers use the ConstraintLayout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
