/*
 * Shows Album items in a RecyclerView list. onCreateViewHolder inflates the row layout, checks
 * that its required child views exist and wraps them in a ButtonsBinding held by a
 * GalleryViewHolder. onBindViewHolder then fills the title, item count and thumbnail from the
 * Album at that position and attaches a click listener carrying the adapter and the album. List
 * diffing uses GalleryDefaults.defaultSpan.
 */
package gallery2;

import app.editor.ActionClickListener;

import app.common.kotlin.Intrinsics;

import app.media2.Album;
import app.media2.ImportStatus;

import Tl.k_2;

import app.editor4.ImageLoader;

import images.ImageLoading;

import app.common.view.AppUtils;

import app.binding.ButtonsBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenriro.sdk.core.ui.widget.RoundedImageView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class GalleryAdapter extends ListAdapter {

    public final ImageLoader imageLoader;

    /**
     * Not null-checked, unlike imageLoader.
     */
    public final k_2 onItemClick;

    public GalleryAdapter(
            ImageLoader imageLoader,
            k_2 onItemClick
    ) {
        super(GalleryDefaults.defaultSpan);
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        this.imageLoader = imageLoader;
        this.onItemClick = onItemClick;
        // Ids are not declared stable, so RecyclerView does not use getItemId to match rows.
        setHasStableIds(false);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUtils.inflateView(parent, 2131558517, parent, false);
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int missingId = 2131361887;
        TextView firstTextView = (TextView) R5_2.c(2131361887, view);
        if (firstTextView != null) {
            missingId = 2131361888;
            RoundedImageView roundedImageView = (RoundedImageView) R5_2.c(2131361888, view);
            if (roundedImageView != null) {
                missingId = 2131361889;
                TextView secondTextView = (TextView) R5_2.c(2131361889, view);
                if (secondTextView != null) {
                    missingId = 2131362507;
                    // The Guideline is only checked for presence; it is not passed into the
                    // binding.
                    if ((Guideline) R5_2.c(2131362507, view) != null) {
                        // The inflated root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        ConstraintLayout layout = (ConstraintLayout) view;
                        ButtonsBinding binding = new ButtonsBinding((ViewGroup) layout, (View) firstTextView, (View) roundedImageView, (View) secondTextView, 5);
                        return new GalleryViewHolder(this, binding);
                    }
                }
            }
        }
        // For example, if the RoundedImageView is missing, missingId is 2131361888 and that id's
        // resource name goes into the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        final Album item = (Album) getItem(position);
        // A null item returns without touching the views.
        if (item == null) {
            return;
        }

        GalleryViewHolder h = (GalleryViewHolder) holder;
        final GalleryAdapter adapter = h.adapter;
        final ButtonsBinding b = h.binding;


        String title = item.title;
        // An empty title is replaced by a string resource, so the row never shows a blank title.
        if (title.length() == 0) {
            title = ((ConstraintLayout) b.root).getContext().getString(2131952098);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        }

        TextView titleView = (TextView) b.firstView;
        AppCompatImageView imageView = (RoundedImageView) b.secondView;
        titleView.setText(title);
        ((TextView) b.thirdView).setText(String.valueOf(item.itemsCount));
        ((ConstraintLayout) b.root).setOnClickListener(new ActionClickListener(adapter, item, 12));

        // Only albums whose validationResult is VALID_FILE load a thumbnail from sourceUri. Any
        // other status sets the same drawable that the loader gets as its placeholder, which also
        // replaces an image left over in a recycled row.
        if (item.validationResult == ImportStatus.VALID_FILE) {
            ImageLoading.loadImage(
                    adapter.imageLoader,
                    imageView,
                    item.sourceUri,
                    null,
                    2131230978,
                    0,
                    0,
                    244
            );
        } else {
            imageView.setImageResource(2131230978);
        }
    }

}
