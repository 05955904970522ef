/*
 * Looks up the stored thumbnail file path for one media item through MediaStore. mediaType picks
 * the images or the video thumbnail table, and the item id is taken from the last path segment of
 * the Uri.
 */
package thumbnails;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ThumbnailQuery implements ThumbnailCursorSource {
    /**
     * Only the _data column is requested, so the cursor holds just the thumbnail's file path.
     */
    public static final String[] imageProjection = {"_data"};
    public static final String[] videoProjection = {"_data"};
    /**
     * 0 selects image thumbnails; every other value, not just one, selects video thumbnails.
     */
    public final int mediaType;
    public final ContentResolver resolver;

    public ThumbnailQuery(ContentResolver contentResolver, int i) {
        this.mediaType = i;
        this.resolver = contentResolver;
    }

    @Override
    public final Cursor queryThumbnail(Uri uri) {
        // Example: a Uri whose last segment is 42 binds "42" to the placeholder and matches only
        // rows with kind = 1 for that id. The argument is bound, not joined into the selection
        // text.
        switch (mediaType) {
            case 0:
                String[] strArr = {uri.getLastPathSegment()};
                return this.resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, imageProjection, "kind = 1 AND image_id = ?", strArr, null);
            default:
                String[] strArr2 = {uri.getLastPathSegment()};
                return this.resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, videoProjection, "kind = 1 AND video_id = ?", strArr2, null);
        }
    }
}
