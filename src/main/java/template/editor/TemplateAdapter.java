/*
 * RecyclerView list adapter serving two kinds of list, chosen for good by which constructor runs.
 * Mode 0 shows TemplateCell rows with name, duration, clip count, preview image and a loading
 * spinner. Mode 1 shows PrireNixTrackState rows with artwork, title, artist, play state and
 * download state. onCreateViewHolder and both onBindViewHolder methods switch on the same mode, so
 * the holder type created matches the item type bound. The first callback and the shared field
 * formatterOrListener are typed per mode, and imageLoader is set only by the mode 0 constructor.
 */
package template.editor;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenriro.sdk.veui.data.templates.Template;
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import ai.clipping2.PrireNixTrackState;
import ai.clipping2.ActionClickListener;
import ai.clipping2.TrackStateViewHolder;
import rows.ClippingRowViews;
import app.dispatch2.DispatchingLambda;
import app.core3.ProgressState;
import app.account.ui.LocaleFormatter;
import app.media2.TimeFormat;
import functions.Callback;
import images.ImageLoading;
import app.editor4.ImageLoader;
import bindings.TemplateClipsBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import support.Checks;
import app.prirenix.PrireNixTrack;
import app.common.view.AppUtils;

import java.util.List;

/**
 * Adapter that shows either templates (mode 0) or AI clipping tracks (mode 1).
 */
public final class TemplateAdapter extends ListAdapter {
    /**
     * 0 for templates, 1 for tracks; fixed in the constructor and read by every adapter callback.
     */
    public final int mode;
    public final Callback onItemSelected;
    // Duration formatter in mode 0, a second callback in mode 1
    public final Object formatterOrListener;
    /**
     * Non-final; the mode 1 constructor leaves it null, and mode 1 binding reads it through the
     * holder and loads artwork only when it is not null.
     */
    public ImageLoader imageLoader;

    /**
     * Mode 1 constructor: uses the track diff callback and stores both callbacks without null
     * checks, while imageLoader stays null.
     */
    public TemplateAdapter(Callback onItemSelected, Callback formatterOrListener) {
        super(ai.clipping2.DiffCallbacks.trackDiffCallback);
        mode = 1;
        this.onItemSelected = onItemSelected;
        this.formatterOrListener = formatterOrListener;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        switch (mode) {
            case 0:
                {
                    // Mode 0 only: the holder must be a TemplateClipViewHolder and the item a
                    // TemplateCell.
                    TemplateClipViewHolder templateViewHolder = (TemplateClipViewHolder) holder;
                    // clickedCell is the cell passed, together with the adapter, into the
                    // DispatchingLambda at the end of this branch.
                    TemplateCell clickedCell = (TemplateCell) getItem(position);
                    Object item = getItem(position);
                    Checks.checkNotNullValue(item, "getItem(...)");
                    TemplateCell templateCell = (TemplateCell) item;
                    TimeFormat durationFormatter = (TimeFormat) this.formatterOrListener;
                    ImageLoader loader = this.imageLoader;
                    // The same resource id fills both of the next two arguments of
                    // ImageLoading.load.
                    Integer placeholder = 2131231041;
                    Checks.checkNotNullArgument(durationFormatter, "durationFormatter");
                    Checks.checkNotNullArgument(loader, "imageLoader");
                    TemplateClipsBinding binding = templateViewHolder.binding;
                    TextView nameText = (TextView) binding.nameText;
                    Template template = templateCell.item;
                    nameText.setText(template.getName());
                    ((TextView) binding.durationText).setText(LocaleFormatter.format(durationFormatter, template.getDuration()));
                    ((TextView) binding.clipsCountText).setText(String.valueOf(template.getClips().size()));
                    ((ProgressBar) binding.progressBar).setVisibility(templateCell.loading ? 0 : 8);
                    Uri uri = Uri.parse(template.getPreviewUrl());
                    // The target size comes from a dimension resource read through the row's root,
                    // so it is in pixels for the current device.
                    ImageLoading.load(loader, (ImageView) binding.previewImage, uri, placeholder, placeholder,
                            ((ConstraintLayout) binding.root).getResources().getDimensionPixelSize(2131165336), 10000, 80);
                    View itemView = templateViewHolder.itemView;
                    Checks.checkNotNullValue(itemView, "itemView");
                    // The lambda is rebuilt on every bind because clickedCell changes when a row
                    // view is recycled for another position.
                    F_2.g(new DispatchingLambda(this, clickedCell, 24), itemView);
                    return;
                }
            default:
                {
                    // Mode 1: the holder must be a TrackStateViewHolder and the item a
                    // PrireNixTrackState.
                    TrackStateViewHolder trackStateViewHolder = (TrackStateViewHolder) holder;
                    Object item = getItem(position);
                    Checks.checkNotNullValue(item, "getItem(...)");
                    PrireNixTrackState prireNixTrackState = (PrireNixTrackState) item;
                    boolean isPlaying = prireNixTrackState.isPlaying;
                    ProgressState progressState = prireNixTrackState.downloadStateType;
                    PrireNixTrack prireNixTrack = prireNixTrackState.track;
                    ClippingRowViews clippingRowViews = trackStateViewHolder.trackBinding;
                    // screenBinding holds the adapter that created the holder, which is this one
                    // (see onCreateViewHolder).
                    TemplateAdapter adapter = trackStateViewHolder.screenBinding;
                    // Both listeners are set again on each bind with the current state object:
                    // action 0 on the row and action 1 on the sound button.
                    clippingRowViews.rowView.setOnClickListener(new ActionClickListener(adapter, prireNixTrackState, 0));
                    ImageLoader loader = adapter.imageLoader;
                    // With no image loader the artwork view is left untouched, so it keeps
                    // whatever image it already had, including one from a recycled row.
                    if (loader != null) {
                        AppCompatImageView artwork = (AppCompatImageView) clippingRowViews.artwork;
                        Uri parse = Uri.parse(prireNixTrack.imageUrl);
                        Checks.checkNotNullValue(parse, "parse(...)");
                        int dimensionPixelSize = ((ConstraintLayout) clippingRowViews.rootLayout).getResources()
                                .getDimensionPixelSize(2131165278);
                        ImageLoading.load(loader, artwork, parse, null, 2131231481, dimensionPixelSize, 0, 212);
                    }
                    clippingRowViews.titleText.setText(prireNixTrack.trackName);
                    clippingRowViews.artistText.setText(prireNixTrack.artist);
                    Checks.checkNotNullArgument(progressState, "downloadState");
                    ((AppCompatImageView) clippingRowViews.playStopView).setImageResource(isPlaying ? 2131231425 : 2131231422);
                    trackStateViewHolder.applyBackground(progressState, isPlaying);
                    trackStateViewHolder.bindState(progressState, isPlaying);
                    ((AppCompatImageButton) clippingRowViews.adjustSoundBtn).setOnClickListener(
                            new ActionClickListener(adapter, prireNixTrackState, 1));
                    return;
                }
        }
    }

    /**
     * Mode 1 partial rebind. Fewer than two payloads, including none, falls back to a full bind.
     * Otherwise payload 0 equal to TRUE refreshes the icon and background, and payload 1 equal to
     * TRUE reruns bindState. For example, payloads [TRUE, FALSE] change only the icon and
     * background, and [FALSE, FALSE] change nothing. Payloads beyond the second are ignored.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int i, List list) {
        switch (mode) {
            case 1:
                {
                    TrackStateViewHolder trackStateViewHolder = (TrackStateViewHolder) holder;
                    Checks.checkNotNullArgument(list, "payloads");
                    if (list.size() < 2) {
                        onBindViewHolder(trackStateViewHolder, i);
                    } else {
                        Object first = list.get(0);
                        Boolean changed = Boolean.TRUE;
                        if (Checks.areEqual(first, changed)) {
                            // State is read back from the current item rather than from the
                            // payload, so the payload only says which part changed.
                            ProgressState progressState = ((PrireNixTrackState) getItem(i)).downloadStateType;
                            boolean isPlaying = ((PrireNixTrackState) getItem(i)).isPlaying;
                            Checks.checkNotNullArgument(progressState, "downloadState");
                            ((AppCompatImageView) trackStateViewHolder.trackBinding.playStopView)
                                    .setImageResource(isPlaying ? 2131231425 : 2131231422);
                            trackStateViewHolder.applyBackground(progressState, isPlaying);
                        }
                        if (Checks.areEqual(list.get(1), changed)) {
                            trackStateViewHolder.bindState(((PrireNixTrackState) getItem(i)).downloadStateType,
                                    ((PrireNixTrackState) getItem(i)).isPlaying);
                        }
                    }
                    return;
                }
            default:
                // Mode 0 leaves payloads to the RecyclerView default, which does a full bind.
                super.onBindViewHolder(holder, i, list);
                return;
        }
    }

    /**
     * Inflates the row layout for the current mode and looks up each child view in a fixed order.
     * i2 always holds the id of the view being looked up, so if a lookup returns null the
     * NullPointerException names that resource. The view type argument is ignored because all rows
     * in one adapter share a layout.
     */
    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (mode) {
            case 0:
                {
                    View inflatedView = AppUtils.inflateView(viewGroup, 2131558555, viewGroup, false);
                    int i2 = 2131362261;
                    TextView textView = (TextView) R5_2.c(2131362261, inflatedView);
                    if (textView != null) {
                        i2 = 2131362545;
                        ImageView imageView = (ImageView) R5_2.c(2131362545, inflatedView);
                        if (imageView != null) {
                            i2 = 2131362698;
                            TextView textView2 = (TextView) R5_2.c(2131362698, inflatedView);
                            if (textView2 != null) {
                                i2 = 2131362737;
                                TextView textView3 = (TextView) R5_2.c(2131362737, inflatedView);
                                if (textView3 != null) {
                                    i2 = 2131362827;
                                    ProgressBar progressBar = (ProgressBar) R5_2.c(2131362827, inflatedView);
                                    if (progressBar != null) {
                                        // The layout root itself must be a ConstraintLayout; it
                                        // becomes the binding root.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflatedView;
                                        TemplateClipsBinding binding = new TemplateClipsBinding(constraintLayout, textView,
                                                imageView, textView2, textView3, progressBar);
                                        return new TemplateClipViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                    throw new NullPointerException(
                            "Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(i2)));
                }
            default:
                {
                    View inflatedView = AppUtils.inflateView(viewGroup, 2131558520, viewGroup, false);
                    int i2 = 2131361878;
                    AppCompatImageButton appCompatImageButton = (AppCompatImageButton) R5_2.c(2131361878, inflatedView);
                    if (appCompatImageButton != null) {
                        i2 = 2131361931;
                        TextView textView = (TextView) R5_2.c(2131361931, inflatedView);
                        if (textView != null) {
                            // The root is cast before the remaining lookups, so a root of another
                            // type fails with ClassCastException before any missing-view error.
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflatedView;
                            i2 = 2131362128;
                            View rowView = R5_2.c(2131362128, inflatedView);
                            if (rowView != null) {
                                i2 = 2131362791;
                                AppCompatImageView appCompatImageView = (AppCompatImageView) R5_2.c(2131362791, inflatedView);
                                if (appCompatImageView != null) {
                                    i2 = 2131363146;
                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) R5_2.c(2131363146, inflatedView);
                                    if (appCompatImageView2 != null) {
                                        i2 = 2131363159;
                                        TextView textView2 = (TextView) R5_2.c(2131363159, inflatedView);
                                        if (textView2 != null) {
                                            i2 = 2131363161;
                                            CircularProgressIndicator circularProgressIndicator =
                                                    (CircularProgressIndicator) R5_2.c(2131363161, inflatedView);
                                            if (circularProgressIndicator != null) {
                                                ClippingRowViews clippingRowViews = new ClippingRowViews(constraintLayout,
                                                        appCompatImageButton, textView, rowView, appCompatImageView,
                                                        appCompatImageView2, textView2, circularProgressIndicator);
                                                // The holder gets this adapter, which mode 1 binding
                                                // reads back for the image loader and the listeners.
                                                return new TrackStateViewHolder(this, clippingRowViews);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    throw new NullPointerException(
                            "Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(i2)));
                }
        }
    }

    /**
     * Mode 0 constructor: all three arguments are null-checked, the duration formatter fills
     * formatterOrListener, and items are compared with DiffCallbacks.categoryDiff.
     */
    public TemplateAdapter(ImageLoader imageLoader, TimeFormat durationFormatter, TemplateActionHandler onItemSelected) {
        super(DiffCallbacks.categoryDiff);
        mode = 0;
        Checks.checkNotNullArgument(imageLoader, "imageLoader");
        Checks.checkNotNullArgument(durationFormatter, "durationFormatter");
        Checks.checkNotNullArgument(onItemSelected, "onItemSelected");
        this.imageLoader = imageLoader;
        this.formatterOrListener = durationFormatter;
        this.onItemSelected = onItemSelected;
    }
}
