/*
 * Binds one gallery item to its row: a duration caption for valid videos, a thumbnail loaded
 * through the adapter's ImageLoader or a fixed placeholder for media that cannot be loaded, and a
 * selection border with a scale animation. The holder reads the loader, formatter and callbacks
 * from the GalleryAdapter that created it, and stores the bound resource both as the row's tag and
 * as the thumb view's state holder.
 */
package app.camera.ui;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.account.ui.LocaleFormatter;
import actions.ActionHandler;
import app.camera.gallery.GalleryResource;
import bindings.CaptionBinding;
import app.dialog.ItemViewHolder;
import app.editor4.ImageLoader;
import app.gallery.LazyAction;
import app.media2.TimeFormat;
import app.media2.ValidationResult;
import app.ui.callbacks.DispatchingCallback;
import com.fenriro.sdk.cameraui.ui.widget.CheckableThumbView;
import com.fenriro.sdk.core.ui.widget.BorderedImageView;
import com.fenriro.sdk.core.ui.widget.ThrobberView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2;
import kotlin.jvm.internal.Intrinsics;
import mediapicker.EmptyPickedMedia;
import mediapicker.MediaItem;
import mediapicker.VideoItem;

public final class GalleryItemViewHolder extends ItemViewHolder {
    public final GalleryAdapter adapter;
    public final CaptionBinding binding;

    public GalleryItemViewHolder(GalleryAdapter galleryAdapter, CaptionBinding captionBinding) {
        super((ConstraintLayout) captionBinding.root);
        this.adapter = galleryAdapter;
        this.binding = captionBinding;
        // Registers an ActionHandler built from this holder and its adapter on the row's root
        // view, once per holder rather than on every bind.
        F_2.g(new ActionHandler(this, galleryAdapter, 5), (ConstraintLayout) captionBinding.root);
    }

    @Override
    public void bind(Object obj) {
        bindResource((GalleryResource) obj);
    }

    public final void bindResource(GalleryResource galleryResource) {
        MediaItem mediaItem = galleryResource.media;
        boolean isVideo = mediaItem instanceof VideoItem;
        GalleryAdapter galleryAdapter = this.adapter;
        CaptionBinding captionBinding = this.binding;
        if (isVideo) {
            TextView textView = (TextView) ((CheckableThumbView) captionBinding.secondView).getBinding().firstView;
            TimeFormat timeFormat = galleryAdapter.mediaSource;
            // With no formatter on the adapter, the caption text is cleared to null.
            textView.setText(timeFormat != null ? LocaleFormatter.format(timeFormat, ((VideoItem) mediaItem).duration) : null);
        }
        boolean isValid = mediaItem.getValidationResult() == ValidationResult.VALID_FILE;
        // The caption shows only for videos that passed validation. Rows reused for non-video
        // items keep their old text but have it hidden through visibility.
        boolean showCaption = isVideo && isValid;
        CheckableThumbView thumbView = (CheckableThumbView) captionBinding.secondView;
        CaptionBinding thumbBinding = thumbView.getBinding();
        ((TextView) thumbView.getBinding().firstView).setVisibility(showCaption ? 0 : 8);
        // The default placeholder. It is used while valid media loads, and as the fallback for
        // invalid media that is neither EmptyPickedMedia nor unvalidated.
        int placeholder = 2131230978;
        if (isValid) {
            ImageLoader imageLoader = galleryAdapter.loader;
            if (imageLoader != null) {
                // Valid media loads only when the adapter has a loader, and the throbber is not
                // touched on this path. If there is no loader, nothing new is drawn into the
                // thumbnail.
                app.effect.internal.ImageLoader.loadImageWithCallback(imageLoader, (BorderedImageView) thumbBinding.secondView, mediaItem.getSourceUri(), 2131230978, new DispatchingCallback(this, 27), new LazyAction(this, 22), 116);
            }
        } else {
            // Invalid media picks a placeholder in order: EmptyPickedMedia first, then media with
            // no validation result, then the default. The throbber is hidden because no load will
            // run.
            if (mediaItem instanceof EmptyPickedMedia) {
                placeholder = 2131230964;
            } else if (mediaItem.getValidationResult() == null) {
                placeholder = 2131230979;
            }
            ((BorderedImageView) thumbBinding.secondView).setImageResource(placeholder);
            ((ThrobberView) captionBinding.firstView).setVisibility(View.GONE);
        }
        // The tag and the state holder both point to the resource just bound, so any later reads
        // through either one see this item.
        this.itemView.setTag(galleryResource);
        CheckableThumbView checkableThumbView = (CheckableThumbView) captionBinding.secondView;
        checkableThumbView.setStateHolder(galleryResource);
        // Read after setting the border, which follows the selected flag.
        float scale = checkableThumbView.getUncheckedScale();
        ((BorderedImageView) checkableThumbView.getBinding().secondView).setBorderActivated(galleryResource.selected);
        // The view is first set to the unchecked scale. It is then animated over 200 ms to the checked scale when
        // selected, or back to L otherwise.
        checkableThumbView.setScaleX(scale);
        checkableThumbView.setScaleY(scale);
        // The animation starts from the unchecked scale on every bind, so a selected row grows
        // again each time it is bound.
        ViewPropertyAnimator animator = checkableThumbView.animate();
        GalleryResource current = checkableThumbView.getStateHolder();
        // The state holder was just set to a resource already dereferenced above, so this throw is not reached
        // here.
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("galleryResource");
            throw null;
        }
        // Selected resources animate to the larger scale
        if (current.selected) {
            scale = checkableThumbView.getCheckedScale();
        }
        animator.scaleX(scale);
        animator.scaleY(scale);
        // 200 ms for both axes, with the animator's default interpolator.
        animator.setDuration(200L);
        animator.start();
    }
}
