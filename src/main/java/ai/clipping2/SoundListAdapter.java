/*
 * Binds sound tiles in a list whose diffing comes from DiffCallbacks.soundDiffCallback.
 * onCreateViewHolder inflates the tile and looks up its cover and title views into a
 * CaptionBinding; the two-argument onBindViewHolder loads the cover image, sets the title and then
 * calls SoundItemViewHolder.bindItem for selection. The payload overload lets a selection change
 * skip the image reload.
 */
package ai.clipping2;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenriro.sdk.core.ui.widget.BorderedImageView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2;

import app.prirenix.PrireNixTheme;
import app.bridge5.CallbackDispatcher;
import app.common.kotlin.Intrinsics;
import app.common.view.AppUtils;
import app.editor4.ImageLoader;
import app.media2.ColorItemValue;
import captions.CaptionBinding;
import images.ImageLoading;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.List;
import app.R;

/**
 * Adapter for sound tiles. Each item is a ColorItemValue whose value is an PrireNixTheme.
 */
public final class SoundListAdapter extends ListAdapter {
    public final CallbackDispatcher clickHandler;
    public final ImageLoader imageLoader;

    /**
     * Only imageLoader is null-checked; clickHandler is stored as given.
     */
    public SoundListAdapter(CallbackDispatcher clickHandler, ImageLoader imageLoader) {
        super(DiffCallbacks.soundDiffCallback);
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        this.clickHandler = clickHandler;
        this.imageLoader = imageLoader;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUtils.inflateView(parent, R.layout.item_ai_clipping_sound, parent, false);
        // missingId always names the view currently being looked up, so the exception below
        // reports the first one that is absent: if the cover is found but the title is not, the
        // message names sound_title_view.
        int missingId = R.id.sound_cover_image;
        var coverImage = (BorderedImageView) R5_2.c(R.id.sound_cover_image, view);
        if (coverImage != null) {
            missingId = R.id.sound_title_view;
            var titleView = (TextView) R5_2.c(R.id.sound_title_view, view);
            if (titleView != null) {
                var root = (LinearLayout) view;
                var binding = new CaptionBinding(root, coverImage, titleView, 11);
                // The holder keeps a reference to this adapter, which is how the bind methods
                // reach imageLoader.
                return new SoundItemViewHolder(this, binding);
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        var viewHolder = (SoundItemViewHolder) holder;
        var item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        var colorItem = (ColorItemValue) item;
        var loader = viewHolder.adapter.imageLoader;
        var itemBinding = viewHolder.binding;
        var coverImage = (BorderedImageView) itemBinding.coverView;
        var merchItem = (PrireNixTheme) colorItem.value;
        // The cover comes from the theme's trackImg string, loaded at the pixel size of
        // ai_clipping_sound_cover_size with a placeholder drawable shown meanwhile.
        Uri uri = Uri.parse(merchItem.trackImg);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        int width = ((LinearLayout) itemBinding.root).getResources().getDimensionPixelSize(R.dimen.ai_clipping_sound_cover_size);
        // 212 marks the arguments left at their defaults
        ImageLoading.loadImage(loader, coverImage, uri, null, R.drawable.ai_clipping_sound_cover_placeholder, width, 0, 212);
        ((TextView) itemBinding.titleView).setText(merchItem.trackName);
        // Runs last so the border and title color set by bindItem reflect the item's selection
        // after the title text is set.
        viewHolder.bindItem(colorItem);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List payloads) {
        var viewHolder = (SoundItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // No payload means a full rebind, including the image load.
        if (payloads.isEmpty()) {
            this.onBindViewHolder(viewHolder, position);
        } else if (Intrinsics.areEqual(payloads.get(0), true)) {
            var item = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
            var colorItem = (ColorItemValue) item;
            viewHolder.bindItem(colorItem);
        }
    }
}
