/*
 * Returns a Cursor of thumbnail rows for a media Uri; ThumbnailQuery implements this through
 * MediaStore.
 */
package thumbnails;

import android.database.Cursor;
import android.net.Uri;

public interface ThumbnailCursorSource {
    Cursor queryThumbnail(Uri uri);
}
