/*
 * Shows gallery resources as list cells. n inflates one cell, checks that its duration, check and
 * thumbnail views exist and wraps them in a ResourceViewHolder that also gets the click callback;
 * l fills a holder for the item at a position; d derives an id for each item from the resource's
 * UUID. Items are compared with the shared resourceDiffCallback, and the image loader and duration
 * formatter given at construction are read during binding.
 */
package app.gallery.ui;

import com.fenriro.sdk.gallery.R;
import actions.ActionHandler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenriro.sdk.core.ui.widget.RoundedImageView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2;

import bindings.ButtonsBinding;
import app.account.ui.LocaleFormatter;
import images.ImageLoading;
import app.editor4.ImageLoader;
import app.media2.GalleryResource;
import app.media2.ImageGalleryResource;
import app.media2.ValidationResult;
import app.media2.TimeFormat;
import gallery.resource.VideoGalleryResource;
import strings.DefinitionFactory;
import t4.k0_2;
import app.common.view.AppUtils;

import java.util.UUID;

public final class GalleryAdapter extends t4.BaseListAdapter {
    public final ImageLoader imageLoader;
    public final TimeFormat durationFormatter;
    public final Tl.n_2 onItemClicked;

    public GalleryAdapter(ImageLoader imageLoader, TimeFormat durationFormatter, Tl.n_2 actionLambda) {
        super(ResourceDiffCallbacks.resourceDiffCallback);
        Ul.l.f(imageLoader, "imageLoader");
        Ul.l.f(durationFormatter, "durationFormatter");
        this.imageLoader = imageLoader;
        this.durationFormatter = durationFormatter;
        this.onItemClicked = actionLambda;
    }

    @Override
    public final long d(int i) {
        GalleryResource galleryResource = (GalleryResource) w(i);
        if (galleryResource == null) {
            return -1L;
        }
        UUID uuid = galleryResource.getUuid().getUuid();
        return uuid.getLeastSignificantBits() ^ uuid.getMostSignificantBits();
    }

    @Override
    public final void l(k0_2 holder, int i) {
        ResourceViewHolder holder2 = (ResourceViewHolder) holder;
        GalleryResource galleryResource = (GalleryResource) w(i);
        Ul.l.c(galleryResource);
        // The formatter and loader are read through the holder's adapter, which is this adapter
        // whenever the holder came from its own n.
        GalleryAdapter galleryAdapter = holder2.adapter;
        int i2 = holder2.g;
        if (i2 == -1) {
            i2 = holder2.c;
        }
        Ul.l.f(DefinitionFactory.concat("Bind position = ", i2, ", pos = ", i, ", item, = ").append(galleryResource).toString(), "message");
        ButtonsBinding buttonsBinding = holder2.binding;
        ImageView imageView = (ImageView) buttonsBinding.checkView;
        RoundedImageView roundedImageView = (RoundedImageView) buttonsBinding.thumbnailView;
        TextView textView = (TextView) buttonsBinding.durationView;
        F_2.g(new ActionHandler(holder2, galleryResource, 21), imageView);
        boolean z = galleryResource instanceof ImageGalleryResource;
        // Only image and video resources set the duration label; any other subtype keeps the
        // visibility and text the recycled cell last had.
        if (z) {
            textView.setVisibility(8);
        } else if (galleryResource instanceof VideoGalleryResource) {
            textView.setVisibility(0);
            textView.setText(LocaleFormatter.format(galleryAdapter.durationFormatter, ((VideoGalleryResource) galleryResource).durationMs));
        }
        ((ImageView) buttonsBinding.checkView).setVisibility(!galleryResource.isDeletable() ? 8 : 0);
        // Thumbnail choice: a null result shows the album placeholder, any result but VALID_FILE
        // shows the error placeholder, and only a valid file is loaded from its source URI.
        ValidationResult validationResult = galleryResource.getValidationResult();
        if (validationResult == null) {
            roundedImageView.setImageResource(R.drawable.ic_placeholder_album);
            return;
        }
        if (validationResult != ValidationResult.VALID_FILE) {
            roundedImageView.setImageResource(R.drawable.ic_placeholder_error);
            return;
        }
        ImageLoading.loadInto(galleryAdapter.imageLoader, roundedImageView, galleryResource.getSourceUri(), R.drawable.ic_placeholder_error, null, null, 500);
    }

    @Override
    public final k0_2 n(ViewGroup viewGroup, int i) {
        View inflateView = AppUtils.inflateView(viewGroup, R.layout.item_gallery_v2, viewGroup, false);
        int i2 = R.id.durationView;
        TextView textView = (TextView) R5_2.c(R.id.durationView, inflateView);
        if (textView != null) {
            i2 = R.id.checkView;
            ImageView imageView = (ImageView) R5_2.c(R.id.checkView, inflateView);
            if (imageView != null) {
                i2 = R.id.thumbnailView;
                RoundedImageView roundedImageView = (RoundedImageView) R5_2.c(R.id.thumbnailView, inflateView);
                if (roundedImageView != null) {
                    return new ResourceViewHolder(this, new ButtonsBinding((ConstraintLayout) inflateView, textView, imageView, roundedImageView, 6), this.onItemClicked);
                }
            }
        }
        String resourceName = inflateView.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
