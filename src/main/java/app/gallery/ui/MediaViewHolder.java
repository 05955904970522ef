/*
 * Draws one grid cell: a thumbnail chosen by the resource's validation result, and a selection
 * button whose ring animation and number badge follow the adapter's selectedItems. bind stores the
 * resource and picks the thumbnail. For valid files it also places the checkbox and then calls
 * updateSelection, which returns early while media is null. animateCheck either jumps the button
 * into place or slides it over 250 ms. updateSelection animates the ring only when the selected
 * state actually changes.
 */
package app.gallery.ui;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenriro.sdk.core.ui.widget.RoundedImageView;
import com.fenriro.sdk.gallery.ui.widget.RadioButtonWithNumber;
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2;

import animation.AnimationsKt;

import app.captions2.TimelineLongClickListener;
import app.storage.EffectsLoaderFunction;
import images.ImageLoading;
import app.media2.GalleryResource;
import app.media2.ValidationResult;
import app.timeline.ViewActionDispatcher;
import app.editor.ActionLambda;
import databinding.TemplateClipsBinding;
import selection.RadioUpdateListener;
import selection.RadioAnimationListener;

import t4.k0_2;

import java.util.ArrayList;
import java.util.Iterator;

public final class MediaViewHolder extends k0_2 {
    public static final int DEFAULT = 0;

    public final MediaAdapter adapter;

    public final TemplateClipsBinding binding;

    /**
     * Vertical translation, in pixels, for the selection button while checkboxes are shown; it is
     * read once per holder from a dimension resource.
     */
    public final float checkOffset;

    public final ActionLambda checkListener;

    public final ViewActionDispatcher clickListener;

    /**
     * Set by bind and by MediaAdapter.bindItem, and null until the first bind. updateSelection
     * does nothing while it is null.
     */
    public GalleryResource media;

    public final boolean multiChoice;

    public MediaViewHolder(MediaAdapter mediaAdapter, TemplateClipsBinding templateClipsBinding, boolean multiChoice, ViewActionDispatcher viewActionDispatcher, ActionLambda actionLambda) {
        super((ConstraintLayout) templateClipsBinding.root);
        this.adapter = mediaAdapter;
        this.binding = templateClipsBinding;
        this.multiChoice = multiChoice;
        this.clickListener = viewActionDispatcher;
        this.checkListener = actionLambda;
        View root = (ConstraintLayout) templateClipsBinding.root;
        ((RadioButtonWithNumber) templateClipsBinding.selectionButton).checked = multiChoice;
        F_2.g(new ViewActionDispatcher(this, 28), root);
        root.setOnLongClickListener(new TimelineLongClickListener(this, 3));
        this.checkOffset = root.getContext().getResources().getDimension(2131165418);
    }

    public final void animateCheck(boolean show, boolean immediate) {
        float f;
        RadioButtonWithNumber rdoSelection = (RadioButtonWithNumber) this.binding.selectionButton;
        // In immediate mode, 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden button keeps
        // its layout space. The translation is checkOffset when shown and 0 when hidden.
        if (immediate) {
            rdoSelection.setVisibility(show ? 0 : 4);
            if (show) {
                f = this.checkOffset;
            } else {
                f = 0;
            }
            rdoSelection.setTranslationY(f);
        } else {
            if (show) {
                AnimationsKt.playAnimators(new ValueAnimator[]{AnimationsKt.animateTranslation(rdoSelection, new float[]{0.0f, this.checkOffset})}, 250L, new RadioVisibilityAction(this, 0), new EffectsLoaderFunction(16), ResourcePredicate.onAlbumToggled, null, 32);
            } else {
                // Hiding starts from the button's current translation rather than from
                // checkOffset, so the slide back begins wherever the button is, even in the middle
                // of a show.
                AnimationsKt.playAnimators(new ValueAnimator[]{AnimationsKt.animateTranslation(rdoSelection, new float[]{rdoSelection.getTranslationY(), 0.0f})}, 250L, NoOpAction.INSTANCE, new RadioVisibilityAction(this, 1), ResourcePredicate.onPlaybackToggled, null, 32);
            }
        }
    }

    public final void bind(GalleryResource galleryResource) {
        this.media = galleryResource;
        ValidationResult validationResult = galleryResource.getValidationResult();
        // A resource with no validation result gets a placeholder image and a hidden selection
        // container, and updateSelection is not run.
        if (validationResult == null) {
            ((RoundedImageView) this.binding.thumbnailView).setImageResource(2131230977);
            ((FrameLayout) this.binding.selectionContainer).setVisibility(8);
            return;
        }
        // Case numbers come from ValidationResultMappings: 1 is VALID_FILE and 2 is BROKEN_FILE.
        // UNSUPPORTED_FORMAT, CAMERA and any unmapped value fall to the default.
        switch (ValidationResultMappings.$SwitchMap$media$ValidationResult[validationResult.ordinal()]) {
            case 1:
                // Only valid files load the real thumbnail from the source URI and show the
                // selection container, so only they can display a selection.
                ImageLoading.loadInto(this.adapter.imageLoader, (RoundedImageView) this.binding.thumbnailView, galleryResource.getSourceUri(), 2131230978, null, null, 500);
                ((FrameLayout) this.binding.selectionContainer).setVisibility(0);
                animateCheck(this.adapter.showCheckboxes, true);
                updateSelection();
                break;
            case 2:
                ((FrameLayout) this.binding.selectionContainer).setVisibility(8);
                ((RoundedImageView) this.binding.thumbnailView).setImageResource(2131231340);
                break;
            default:
                ((FrameLayout) this.binding.selectionContainer).setVisibility(8);
                ((RoundedImageView) this.binding.thumbnailView).setImageResource(2131230978);
        }
    }

    public final void updateSelection() {
        ArrayList list = this.adapter.selectedItems;
        GalleryResource galleryResource = this.media;
        if (galleryResource == null) {
            return;
        }
        // The loop stops at the first entry whose resource matches media. With an empty list,
        // isSelected stays false.
        boolean isSelected = false;
        Iterator it = list.iterator();
        do {
            if (!it.hasNext()) {
                break;
            }
            isSelected = Ul.l.a(((SelectedGalleryResource) it.next()).resource, galleryResource);
        } while (!isSelected);

        final RadioButtonWithNumber rdoSelection = (RadioButtonWithNumber) this.binding.selectionButton;
        // The ring animates only when the selected state changes. Selecting takes a value from the
        // inner radius down to 0, and deselecting takes it from 0 up to the inner radius, each
        // over 250 ms. An unchanged state only redraws.
        if (rdoSelection.selected != isSelected) {
            rdoSelection.selected = isSelected;
            if (isSelected) {
                rdoSelection.drawRing = true;
                final ValueAnimator showAnimator = ValueAnimator.ofFloat(new float[]{rdoSelection.getInnerRadius(), 0f});
                showAnimator.setDuration(250L);
                showAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                showAnimator.addUpdateListener(new RadioUpdateListener(rdoSelection, 0));
                showAnimator.addListener(new RadioAnimationListener(rdoSelection, 0));
                showAnimator.start();
            } else {
                rdoSelection.drawRing = true;
                final ValueAnimator hideAnimator = ValueAnimator.ofFloat(new float[]{0f, rdoSelection.getInnerRadius()});
                hideAnimator.setDuration(250L);
                hideAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                hideAnimator.addUpdateListener(new RadioUpdateListener(rdoSelection, 1));
                hideAnimator.addListener(new RadioAnimationListener(rdoSelection, 1));
                hideAnimator.start();
            }
        } else {
            rdoSelection.invalidate();
        }
        final RadioButtonWithNumber rdoSelection2 = (RadioButtonWithNumber) this.binding.selectionButton;
        if (isSelected) {
            int selectedIndex = -1;
            // In single choice, the badge shows the selectedIndex stored on the first matching
            // entry.
            if (!this.multiChoice) {
                final Iterator iterator3 = list.iterator();

                Object next;
                while (true) {
                    if (!iterator3.hasNext()) {
                        next = null;
                        break;
                    }

                    next = iterator3.next();
                    if (Ul.l.a(((SelectedGalleryResource) next).resource, this.media)) {
                        break;
                    }
                }

                final SelectedGalleryResource selectedGalleryResource = (SelectedGalleryResource) next;
                if (selectedGalleryResource != null) {
                    selectedIndex = selectedGalleryResource.selectedIndex;
                }
            } else {
                // In multi-choice mode the badge shows how many times this item was picked.
                final ArrayList destination = new ArrayList();
                for (final Object next2 : list) {
                    if (Ul.l.a(((SelectedGalleryResource) next2).resource, this.media)) {
                        destination.add(next2);
                    }
                }
                // For example, an item added three times gives 3, which is shown through a
                // formatted string resource rather than as bare digits.
                selectedIndex = destination.size();
            }

            String numberText = "";
            // A count or index of 0 or below leaves the badge text empty.
            if (selectedIndex > 0) {
                if (this.multiChoice) {
                    final Resources resources = ((ConstraintLayout) this.binding.root).getResources();
                    final String formatted = resources.getString(2131952359, new Object[] { Integer.valueOf(selectedIndex) });
                    Ul.l.c(formatted);
                    numberText = formatted;
                } else {
                    numberText = String.valueOf(selectedIndex);
                }
            }
            Ul.l.f(numberText, "<set-?>");
            rdoSelection2.numberText = numberText;
        } else {
            // Unselected cells always clear the badge, and the button is redrawn in both cases.
            rdoSelection2.numberText = "";
        }
        rdoSelection2.invalidate();
    }
}
