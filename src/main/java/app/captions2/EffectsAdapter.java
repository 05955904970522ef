/*
 * Shows a list of CheckableEffect items in a RecyclerView, using ListAdapter with the shared
 * EffectDiff callback to diff submitted lists. Each row is inflated from layoutRes and wrapped in
 * a CheckableEffectHolder that is given this adapter plus the click listener and current effect as
 * they stand at creation. On bind, a row gets a preview image from the effect's preview uri, its
 * icon resource or a default drawable, and an optional title. Network effects also get a download
 * icon or a progress indicator. getCheckedEffect reads the list last submitted through setItems.
 */
package app.captions2;

import app.R;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fenriro.sdk.core.effects.CheckableEffect;
import com.fenriro.sdk.core.ui.widget.BorderedImageView;
import com.fenriro.sdk.core.ui.widget.CheckableEffectView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.editor4.ImageLoader;

import effects.timed.TimelineItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EffectsAdapter extends ListAdapter {

    /**
     * Layout resource inflated for every row; showLabel decides whether each row's title is
     * VISIBLE or GONE.
     */
    public final int layoutRes;
    public final boolean showLabel;

    /**
     * Both fields are read only in onCreateViewHolder, so changes take effect only in holders
     * created afterwards.
     */
    public EffectsSheetCallback clickListener;
    public TimelineItem currentEffect;
    /**
     * When null, rows whose effect has a non-empty preview uri get no image load at all.
     */
    public ImageLoader imageLoader;
    /**
     * Caches the layout's scale type so the CENTER override used for icon rows does not persist
     * into later rows.
     */
    private ImageView.ScaleType previewScaleType;

    public EffectsAdapter(int layoutRes, boolean showLabel) {
        super(EffectDiff.diffCallback);
        this.layoutRes = layoutRes;
        this.showLabel = showLabel;
        // Stable ids come from getItemId, which uses each item's hashCode.
        setHasStableIds(true);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CheckableEffectHolder(
                this,
                LayoutInflater
                        .from(parent.getContext())
                        .inflate(layoutRes, parent, false),
                clickListener,
                currentEffect
        );
    }

    /** Shows items (CheckableEffect), handing them on to submitList. */
    public final void setItems(List items) {
        submitList(items);
    }

    /**
     * Returns the first checked item in list order, or null when nothing is checked or the list is
     * empty.
     */
    public final CheckableEffect getCheckedEffect() {
        for (Object item : getCurrentList()) {
            CheckableEffect checkableEffect = (CheckableEffect) item;
            if (checkableEffect.getChecked()) {
                return checkableEffect;
            }
        }
        return null;
    }

    @Override
    public final long getItemId(int position) {
        // The int hashCode is widened to long, so two items with equal hash codes share an id.
        return ((CheckableEffect) getItem(position)).hashCode();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CheckableEffectHolder holder = (CheckableEffectHolder) viewHolder;
        final CheckableEffect checkableEffect = (CheckableEffect) getItem(position);
        EffectsAdapter adapter = holder.owner;
        CheckableEffectView effectView = holder.effectView;
        View itemView = holder.itemView;
        itemView.setTag(checkableEffect);
        Uri previewUri = checkableEffect.getEffect().getPreviewUri();
        // A null preview uri is treated as Uri.EMPTY, so both cases take the icon branch below.
        Uri uri = previewUri == null ? Uri.EMPTY : previewUri;
        BorderedImageView preview = (BorderedImageView) itemView.findViewById(R.id.actionable_effect_border);
        ImageView downloadIcon = (ImageView) itemView.findViewById(R.id.actionable_effect_icon);
        // The download icon drawable is set on every bind, and its visibility is decided at the
        // end of the method.
        downloadIcon.setImageResource(R.drawable.ic_effect_download);
        // The layout's scale type, taken from the first row bound, is set again on every bind.
        if (previewScaleType == null) {
            previewScaleType = preview.getScaleType();
        }
        preview.setScaleType(previewScaleType);
        // With no preview uri, an icon resource is shown centred; otherwise the default preview
        // drawable is shown at the cached scale type.
        if (Intrinsics.areEqual(uri, Uri.EMPTY)) {
            Integer iconRes = checkableEffect.getEffect().getIconRes();
            if (iconRes == null) {
                preview.setImageResource(R.drawable.effect_preview_default);
            } else {
                preview.setScaleType(ImageView.ScaleType.CENTER);
                preview.setImageResource(iconRes);
            }
        } else {
            ImageLoader loader = adapter.imageLoader;
            if (loader != null) {
                // The placeholder drawable is passed along with the uri, and the image is loaded
                // through the adapter's loader.
                app.effect.internal.ImageLoader.loadImageWithCallback(loader, preview, uri, R.drawable.effect_preview_placeholder, null, null, 496);
            }
        }
        TextView label = (TextView) effectView.binding.title;
        // Visibility is set on every bind because recycled rows can arrive from any earlier
        // position.
        label.setVisibility(adapter.showLabel ? View.VISIBLE : View.GONE);
        effectView.bind(checkableEffect);
        // The effect is bound to its view before the download state is applied.
        effectView.animateScale();
        // Remote effects show download progress or a download icon
        if (URLUtil.isNetworkUrl(checkableEffect.getEffect().getEffectUri().toString())) {
            CircularProgressIndicator progress = (CircularProgressIndicator) itemView.findViewById(R.id.actionable_effect_progress);
            // While downloading, the progress indicator shows and the download icon hides;
            // otherwise the reverse.
            progress.setVisibility(checkableEffect.getEffect().isDownloading() ? View.VISIBLE : View.GONE);
            downloadIcon.setVisibility(checkableEffect.getEffect().isDownloading() ? View.GONE : View.VISIBLE);
            return;
        }
        // Non-network effects hide both the download icon and the progress indicator.
        downloadIcon.setVisibility(View.GONE);
        CircularProgressIndicator progress = (CircularProgressIndicator) itemView.findViewById(R.id.actionable_effect_progress);
        progress.setVisibility(View.GONE);
    }

}
