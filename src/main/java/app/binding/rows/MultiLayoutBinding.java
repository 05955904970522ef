/*
 * Keeps the views of one of six row layouts in five generic View slots, and records in layoutType
 * which constructor filled them. Each constructor sets its own layoutType, from 0 to 5, and maps
 * its views into the slots in its own order, so a slot's content depends on the layout. getRoot
 * uses layoutType to choose the slot that holds the root. It then casts that view back to the
 * layout's root type before returning it.
 */
package app.binding.rows;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.action.ActionItemView;

import com.fenriro.sdk.core.ui.widget.BorderedImageView;
import com.fenriro.sdk.core.ui.widget.PermanentImageView;
import com.fenriro.sdk.core.ui.widget.RoundedImageView;
import com.fenriro.sdk.core.ui.widget.TitledImageView;
import com.fenriro.sdk.veui.ui.widget.ActionableEffectView;
import com.fenriro.sdk.veui.ui.widget.EditorTextActionsView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class MultiLayoutBinding implements androidx.viewbinding.ViewBinding {
    // tells which of the layouts below this binding was created for
    public final int layoutType;
    /**
     * Holds the root view for every layout except layout 3, where it holds the image view and the
     * root is kept in iconView.
     */
    public final View primaryView;
    public final View secondaryView;
    public final View labelView;
    public final View iconView;
    public final View extraView;

    /**
     * Layout 0 keeps the TitledImageView root in primaryView and the container LinearLayout in
     * iconView. The two text views go to labelView and extraView.
     */
    public MultiLayoutBinding(TitledImageView rootView, PermanentImageView permanentImageView, TextView titleTextView, LinearLayout containerLayout, TextView tintTextView) {
        this.layoutType = 0;
        this.primaryView = rootView;
        this.secondaryView = permanentImageView;
        this.labelView = titleTextView;
        this.iconView = containerLayout;
        this.extraView = tintTextView;
    }

    /**
     * Slot order differs from parameter order here: secondaryView takes the third text view and
     * labelView takes the first.
     */
    public MultiLayoutBinding(ActionItemView rootView, TextView primaryTextView, TextView secondaryTextView, TextView tertiaryTextView, AppCompatImageView imageView) {
        this.layoutType = 1;
        this.primaryView = rootView;
        this.secondaryView = tertiaryTextView;
        this.labelView = primaryTextView;
        this.iconView = imageView;
        this.extraView = secondaryTextView;
    }

    /**
     * Layout 2 follows the same label/extra order as layout 1, but its secondaryView holds the
     * rounded image rather than a text view.
     */
    public MultiLayoutBinding(ConstraintLayout rootView, TextView primaryTextView, RoundedImageView roundedImageView, TextView secondaryTextView, AppCompatImageView imageView) {
        this.layoutType = 2;
        this.primaryView = rootView;
        this.secondaryView = roundedImageView;
        this.labelView = primaryTextView;
        this.iconView = imageView;
        this.extraView = secondaryTextView;
    }

    /**
     * This layout stores its root in iconView, not primaryView, so case 3 of getRoot reads
     * that slot.
     */
    public MultiLayoutBinding(LinearLayout rootView, AppCompatImageView imageView, FrameLayout frameLayout, TextView textView, LinearLayout linearLayout) {
        this.layoutType = 3;
        this.primaryView = imageView;
        this.secondaryView = frameLayout;
        this.labelView = textView;
        this.iconView = rootView;
        this.extraView = linearLayout;
    }

    /**
     * Layout 4 keeps the bordered image in iconView, the plain ImageView in extraView and the text
     * view in labelView.
     */
    public MultiLayoutBinding(ActionableEffectView rootView, CircularProgressIndicator progressIndicator, ImageView imageView, BorderedImageView borderedImageView, TextView textView) {
        this.layoutType = 4;
        this.primaryView = rootView;
        this.secondaryView = progressIndicator;
        this.labelView = textView;
        this.iconView = borderedImageView;
        this.extraView = imageView;
    }

    /**
     * Layout 5 takes eight views but fills only the five slots. group0 goes to labelView and
     * group1 goes to iconView, so those slots hold Groups rather than a label or an icon.
     */
    public MultiLayoutBinding(EditorTextActionsView rootView, ImageView imageView0, Group group0, ImageView imageView1, TextView textView, ImageView imageView2, Group group1, ImageView imageView3) {
        this.layoutType = 5;
        this.primaryView = rootView;
        this.secondaryView = imageView0;
        this.labelView = group0;
        this.iconView = group1;
        this.extraView = imageView2;
    }

    @Override
    public final View getRoot() {
        // Each cast holds only while the constructor that set layoutType put the matching root
        // type in the slot read here. A mismatch throws ClassCastException. The default branch
        // serves layout 5 and any other value.
        switch (this.layoutType) {
            case 0:
                return (View)(TitledImageView)this.primaryView;
            case 1:
                return (View)(ActionItemView)this.primaryView;
            case 2:
                return (View)(ConstraintLayout)this.primaryView;
            case 3:
                return (View)(LinearLayout)this.iconView;
            case 4:
                return (View)(ActionableEffectView)this.primaryView;
            default:
                return (View)(EditorTextActionsView)this.primaryView;
        }
    }
}
