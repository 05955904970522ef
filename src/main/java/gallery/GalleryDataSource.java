/*
 * Loads gallery media from the platform media store. loadMedia builds a selection for videos
 * and/or images, queries the files collection newest first, and maps each row through
 * ResourceCursorMapper, which sends video rows back to buildItem. Rows whose source URI fails
 * T_2.h are dropped, and the filtered list is cached until clearCache. The cached list is returned
 * whatever types are asked for, so call clearCache before requesting a different set. buildItem
 * makes a VideoGalleryResource from one row, falling back to the file itself for width and height.
 */
package gallery;

import app.core2.CloseUtils;

import app.dialog.ScaleFactor;

import app.media2.GalleryResource;
import app.media2.MediaStoreGalleryLoader;
import app.media2.MediaStoreQuery;
import app.media2.UriRouter;
import app.media2.VideoMetadataReader;

import app.media6.MediaType;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.T_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.U_2;

import gallery.resource.VideoGalleryResource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Result;
import kotlin.text.StringsKt;

public final class GalleryDataSource extends MediaStoreGalleryLoader implements GalleryRepository {
    public static final String[] METADATA_PROJECTION = {"_id", "date_added", "duration", "mime_type", "height", "width", "bucket_display_name"};
    /**
     * Columns loadMedia requests; buildItem reads _id, duration, mime_type, width, height and
     * bucket_display_name by name from rows queried with it.
     */
    public static final String[] QUERY_PROJECTION = {"_id", "bucket_display_name", "date_added", "orientation", "media_type", "mime_type", "duration", "title", "height", "width"};
    public final Context context2;

    /**
     * Filtered result of the last loadMedia; null means not yet loaded or cleared.
     */
    public ArrayList cachedResources;

    public GalleryDataSource(Context context, long date, UriRouter uriRouter) {
        super(context, date, uriRouter);
        this.context2 = context;
    }

    @Override
    public final void clearCache() {
        // Dropping both caches makes the next loadMedia call query the store again.
        this.cachedResources = null;
        this.cachedPreviews = null;
    }

    public final List loadMedia(Collection mediaTypes) {
        ArrayList arrayList = this.cachedResources;
        if (arrayList != null) {
            return arrayList;
        }
        StringBuilder sb = new StringBuilder();
        // Example: types Video and Image give the duration selection, then OR, then media_type =
        // 1; Image alone gives just media_type = 1.
        boolean contains = mediaTypes.contains(MediaType.Video);
        if (contains) {
            sb.append(MediaStoreQuery.buildDurationSelection(this.collectionId));
        }
        if (mediaTypes.contains(MediaType.Image)) {
            if (contains) {
                sb.append(" OR ");
            }
            sb.append("media_type = 1");
        }
        String selection = sb.toString();
        // Sorted by date_added descending, so the newest items come first in the cached list.
        Cursor query = this.context2.getContentResolver().query(MediaStoreGalleryLoader.filesUri, QUERY_PROJECTION, selection, null, "date_added DESC");
        List resources;
        try {
            resources = U_2.a(query, new ResourceCursorMapper(this, 0));
        } finally {
            // Runs even when mapping throws, so the cursor is closed on every path; a null cursor
            // is skipped.
            if (query != null) {
                query.close();
            }
        }
        List<GalleryResource> list = resources;
        ArrayList arrayList2 = new ArrayList();
        // Only resources passing T_2.h on their source URI are kept and cached.
        for (GalleryResource galleryResource : list) {
            if (T_2.h(galleryResource.getSourceUri())) {
                arrayList2.add(galleryResource);
            }
        }
        this.cachedResources = arrayList2;
        return arrayList2;
    }

    public final VideoGalleryResource buildItem(Cursor cursor) {
        // The cursor must contain these columns, since getColumnIndex returns -1 for a missing one
        // and the typed getters then fail.
        long id = cursor.getLong(cursor.getColumnIndex("_id"));
        // toLongOrNull gives null for text that is not a whole number, and such a duration is
        // stored as 0 in the resource.
        Long duration = StringsKt.toLongOrNull(U_2.c(cursor, cursor.getColumnIndex("duration")));
        String mimeType = U_2.c(cursor, cursor.getColumnIndex("mime_type"));
        int width = cursor.getInt(cursor.getColumnIndex("width"));
        int height = cursor.getInt(cursor.getColumnIndex("height"));
        int columnIndex = cursor.getColumnIndex("bucket_display_name");
        String bucketName = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        // A missing bucket name is replaced by an empty name, so the resource never holds null for
        // it.
        if (bucketName == null) {
            bucketName = "";
        }
        // Item URI in the video collection, used both for the metadata fallback and for the
        // resulting resource.
        Uri withAppendedId = ContentUris.withAppendedId(MediaStoreGalleryLoader.videoUri, id);
        // The store has no dimensions for this video, read them from the file itself
        if (width == 0 || height == 0) {
            Context context = this.context2;
            Object result;
            MediaMetadataRetriever mediaMetadataRetriever = null;
            try {
                mediaMetadataRetriever = new MediaMetadataRetriever();
                // If opening the file throws, the catch releases the retriever, ignores errors
                // from that release, and stores H4_2.i(e) in result.
                mediaMetadataRetriever.setDataSource(context, withAppendedId);
                result = new VideoMetadataReader(mediaMetadataRetriever);
            } catch (Throwable e) {
                if (mediaMetadataRetriever != null) {
                    try {
                        mediaMetadataRetriever.release();
                    } catch (Throwable ignored) {
                    }
                }
                result = H4_2.i(e);
            }
            // A Result.Failure leaves no reader, so width and height stay at the zero values read
            // from the store.
            VideoMetadataReader videoMetadataRetriever = (VideoMetadataReader) (result instanceof Result.Failure ? null : result);
            if (videoMetadataRetriever != null) {
                try {
                    width = videoMetadataRetriever.getWidth();
                    height = videoMetadataRetriever.getHeight();
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseUtils.closeFinally(videoMetadataRetriever, e);
                    }
                }
                // Closed only on the success path; the catch above handles the failing one.
                videoMetadataRetriever.close();
            }
        }
        // Duration falls back to 0 when missing; note that the constructor takes height before
        // width.
        return new VideoGalleryResource(duration != null ? duration.longValue() : 0L, ScaleFactor.ONE.getValue(), withAppendedId, bucketName, height, width, mimeType, true, 1947520);
    }
}
