/*
 * Feeds a RecyclerView list of gallery media, and each row uses the item_caption layout with a
 * loading indicator and a checkable thumbnail. Item changes are worked out by ListAdapter using
 * MapEntryView.INSTANCE as the item callback. Each row gets a stable id derived from its media
 * URI, and binding is handed to GalleryItemViewHolder, which reads the loader, duration formatter
 * and callbacks held here.
 */
package app.camera.ui;

import app.R;
import android.os.ParcelUuid;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.gallery.GalleryResource;
import bindings.CaptionBinding;
import app.common.view.AppUtils;
import app.editor4.ImageLoader;
import app.media2.TimeFormat;
import com.fenriro.sdk.cameraui.ui.widget.CheckableThumbView;
import com.fenriro.sdk.core.ui.widget.ThrobberView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.util.UUID;

public final class GalleryAdapter extends ListAdapter<GalleryResource, RecyclerView.ViewHolder> {
    public final ImageLoader loader;
    public final TimeFormat mediaSource;
    public final AdvancedAudioVolumeCallback callbacks;

    public GalleryAdapter(ImageLoader imageLoader, TimeFormat timeFormat, AdvancedAudioVolumeCallback advancedAudioVolumeCallback) {
        // MapEntryView.INSTANCE is the item callback that ListAdapter uses to compare lists.
        super(MapEntryView.INSTANCE);
        this.loader = imageLoader;
        this.mediaSource = timeFormat;
        this.callbacks = advancedAudioVolumeCallback;
        // Stable ids require getItemId to return the same value for the same item every time; it
        // is derived from the URI for that reason.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int i) {
        GalleryResource galleryResource = getItem(i);
        if (galleryResource == null) {
            // A missing item returns -1.
            return -1;
        }
        // Stable id derived from the media URI
        String uri = galleryResource.media.getSourceUri().toString();
        Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
        byte[] bytes = uri.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // A name-based UUID (RFC 4122 version 3) built from the URI's UTF-8 bytes, so the same URI
        // always gives the same UUID. Wrapping it in ParcelUuid and unwrapping it returns that
        // UUID.
        UUID uuid = new ParcelUuid(UUID.nameUUIDFromBytes(bytes)).getUuid();
        // Folds the 128-bit UUID into a 64-bit id by XOR-ing its two halves. Different URIs could
        // in rare cases end up with the same id.
        return uuid.getLeastSignificantBits() ^ uuid.getMostSignificantBits();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        GalleryItemViewHolder galleryItemViewHolder = (GalleryItemViewHolder) holder;
        Object item = getCurrentList().get(i);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        galleryItemViewHolder.bindResource((GalleryResource) item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflateView = AppUtils.inflateView(viewGroup, R.layout.item_caption, viewGroup, false);
        // Both child views are required. If either is absent, i is reused to hold the missing
        // view's id and the method throws a NullPointerException naming that resource.
        ThrobberView throbberView = (ThrobberView) R5_2.c(R.id.throbber, inflateView);
        if (throbberView != null) {
            CheckableThumbView checkableThumbView = (CheckableThumbView) R5_2.c(R.id.thumb, inflateView);
            if (checkableThumbView != null) {
                return new GalleryItemViewHolder(this, new CaptionBinding((ConstraintLayout) inflateView, throbberView, checkableThumbView, 5));
            }
            i = R.id.thumb;
        } else {
            i = R.id.throbber;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(i)));
    }
}
