/*
 * Groups the inputs needed to load thumbnails: the item list, a ThumbnailCursorSource for the
 * queries, an ActivityCountingObserver and a ContentResolver. The constructor only stores them,
 * and nothing here reads them.
 */
package thumbnails;

import android.content.ContentResolver;

import activity.ActivityCountingObserver;

import java.util.ArrayList;

public final class ThumbnailLoader {
    public final ContentResolver contentResolver;
    public final ActivityCountingObserver dataSource;
    public final ArrayList items;
    public final ThumbnailCursorSource thumbnailQuery;

    public ThumbnailLoader(ArrayList items, ThumbnailCursorSource thumbnailCursorSource, ActivityCountingObserver activityCountingObserver, ContentResolver contentResolver) {
        this.thumbnailQuery = thumbnailCursorSource;
        this.dataSource = activityCountingObserver;
        this.contentResolver = contentResolver;
        this.items = items;
    }
}
