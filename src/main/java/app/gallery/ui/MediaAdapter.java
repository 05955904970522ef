/*
 * Backs the gallery grid, where each cell shows a thumbnail, an overlay for unavailable resources,
 * a duration label for videos and a numbered selection button. Cells are created in n, which looks
 * up every child view and throws with the resource name of the first one that is missing. They are
 * then filled by bindItem, or only partly refreshed when update payloads are present.
 * selectedItems and showCheckboxes are shared state that the holders read whenever they draw their
 * selection. Item ids come from each resource's UUID.
 */
package app.gallery.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenriro.sdk.core.ui.widget.RoundedImageView;
import com.fenriro.sdk.gallery.ui.widget.RadioButtonWithNumber;
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2;

import app.editor4.ImageLoader;
import app.media2.TimeFormat;
import app.common.view.AppUtils;
import app.account.ui.LocaleFormatter;
import app.media2.GalleryResource;
import app.media2.ImageGalleryResource;
import gallery.resource.GalleryItem;
import gallery.resource.VideoGalleryResource;
import app.timeline.ViewActionDispatcher;
import app.editor.ActionLambda;
import databinding.TemplateClipsBinding;

import t4.BaseListAdapter;
import t4.k0_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.List;
import java.util.UUID;

public final class MediaAdapter extends BaseListAdapter {
    /**
     * Shared with every holder, which loads thumbnails through it in MediaViewHolder.bind.
     */
    public final ImageLoader imageLoader;

    public final Function1<GalleryResource, Unit> itemListener;

    public final boolean multiChoice;

    public final Function1<GalleryResource, Unit> selectionListener;

    /**
     * Holders read this when they bind, so a change reaches a cell the next time it is bound.
     * Binding applies it without animation.
     */
    public boolean showCheckboxes;

    public final TimeFormat durationFormatter;

    /**
     * Selection entries, where one resource may appear more than once. In multi-choice mode a
     * holder counts its matching entries to number its badge.
     */
    public final ArrayList<SelectedGalleryResource> selectedItems;

    /** Whether a cell matches the selection by equals; the page turns it off while a template is built. */
    public boolean useStrictEquals = true;

    public MediaAdapter(ImageLoader imageLoader, TimeFormat durationFormatter, boolean multiChoice, Function1<GalleryResource, Unit> galleryResultHandler, Function1<GalleryResource, Unit> actionLambda) {
        super(ResourceDiffCallbacks.resourceDiffCallback);
        Ul.l.f(imageLoader, "imageLoader");
        Ul.l.f(durationFormatter, "durationFormatter");
        this.imageLoader = imageLoader;
        this.durationFormatter = durationFormatter;
        this.multiChoice = multiChoice;
        this.itemListener = galleryResultHandler;
        this.selectionListener = actionLambda;
        u(true);
        this.selectedItems = new ArrayList<>();
    }

    public final void bindItem(MediaViewHolder mediaViewHolder, int i) {
        GalleryResource galleryResource = (GalleryResource) w(i);
        // A null item leaves the holder untouched, so it keeps whatever it showed before.
        if (galleryResource == null) {
        } else {
            mediaViewHolder.media = galleryResource;
            TemplateClipsBinding binding = mediaViewHolder.binding;
            final View vUnsupported = binding.overlayView;
            final TextView tvDuration = (TextView) binding.durationView;
            // The overlay is visible (0) only for resources that are not available and is gone (8)
            // otherwise. Its background resource depends on the selected state.
            vUnsupported.setVisibility(!galleryResource.isAvailable() ? 0 : 8);
            binding.overlayView.setBackgroundResource(galleryResource.isSelected() ? 2131099701 : 2131099705);
            // Images and GalleryItem entries hide the duration label, and only
            // VideoGalleryResource shows it, formatted from durationMs. Any other resource type
            // leaves the label as the recycled view had it.
            if (galleryResource instanceof ImageGalleryResource) {
                tvDuration.setVisibility(8);
            } else if (galleryResource instanceof GalleryItem) {
                tvDuration.setVisibility(8);
            } else if (galleryResource instanceof VideoGalleryResource) {
                tvDuration.setVisibility(0);
                tvDuration.setText(LocaleFormatter.format(mediaViewHolder.adapter.durationFormatter, ((VideoGalleryResource) galleryResource).durationMs));
            }
            mediaViewHolder.bind(galleryResource);
            // Passing immediate as true means a bind never animates the button into place.
            mediaViewHolder.animateCheck(this.showCheckboxes, true);
        }
    }

    @Override
    public final long d(int i) {
        GalleryResource galleryResource = (GalleryResource) w(i);
        if (galleryResource == null) {
        } else {
            UUID uuid = galleryResource.getUuid().getUuid();
            // XOR folds the 128-bit UUID into a 64-bit id. For example, high bits 0x1 and low bits
            // 0x3 give 0x2. A null item returns -1.
            return uuid.getMostSignificantBits() ^ uuid.getLeastSignificantBits();
        }
        return -1;
    }

    @Override
    public final void l(k0_2 viewHolder, int i) {
        bindItem((MediaViewHolder) viewHolder, i);
    }

    @Override
    public final void m(k0_2 viewHolder, int i, List list2) {
        Ul.l.f(list2, "payloads");
        final MediaViewHolder mediaViewHolder = (MediaViewHolder) viewHolder;
        // An empty payload list means a full rebind. Otherwise each payload is applied on its own:
        // payload 1 refreshes only the selection badge, a GalleryResource rebinds the thumbnail
        // and selection through the holder, and any other payload is ignored.
        if (list2.isEmpty()) {
            bindItem(mediaViewHolder, i);
        } else {
            for (final Object next : list2) {
                if (Ul.l.a(next, 1)) {
                    mediaViewHolder.updateSelection();
                } else if (next instanceof GalleryResource) {
                    mediaViewHolder.bind((GalleryResource) next);
                }
            }
        }
    }

    @Override
    public final k0_2 n(ViewGroup viewGroup, int i) {
        View view = AppUtils.inflateView(viewGroup, 2131558539, viewGroup, false);
        // missingId is set before each lookup, so when a child view is absent the exception names
        // exactly the resource that failed.
        int missingId = 2131361976;
        View overlayView = R5_2.c(2131361976, view);
        if (overlayView != null) {
            missingId = 2131362260;
            TextView durationView = (TextView) R5_2.c(2131362260, view);
            if (durationView != null) {
                missingId = 2131362929;
                RadioButtonWithNumber selectionButton = (RadioButtonWithNumber) R5_2.c(2131362929, view);
                if (selectionButton != null) {
                    missingId = 2131362930;
                    FrameLayout selectionContainer = (FrameLayout) R5_2.c(2131362930, view);
                    if (selectionContainer != null) {
                        missingId = 2131363079;
                        RoundedImageView thumbnailView = (RoundedImageView) R5_2.c(2131363079, view);
                        if (thumbnailView != null) {
                            final TemplateClipsBinding templateClipsBinding = new TemplateClipsBinding((ConstraintLayout) view, overlayView, durationView, selectionButton, selectionContainer, thumbnailView);
                            // Each holder gets the adapter's multi-choice flag plus a click
                            // dispatcher and a check action, both bound to this adapter.
                            return new MediaViewHolder(this, templateClipsBinding, this.multiChoice, new ViewActionDispatcher(this, 27), new ActionLambda(this, 13));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
