/*
 * Cursor row mapper for GalleryDataSource. Kind 0 sends image rows to MediaStoreQuery.fromCursor
 * and every other row to buildItem; any other kind sends every row to buildItem.
 */
package gallery;

import app.media2.MediaStoreQuery;

import android.database.Cursor;

import kotlin.jvm.functions.Function1;

public final class ResourceCursorMapper implements Function1 {
    public final int kind;
    public final GalleryDataSource source;

    public ResourceCursorMapper(GalleryDataSource galleryDataSource, int kind) {
        this.kind = kind;
        this.source = galleryDataSource;
    }

    @Override
    public final Object invoke(Object obj) {
        Cursor cursor = (Cursor) obj;
        switch (this.kind) {
            case 0:
                // media_type 1 is an image, everything else is read as a video
                if (cursor.getInt(cursor.getColumnIndex("media_type")) != 1) {
                    return this.source.buildItem(cursor);
                }
                return MediaStoreQuery.fromCursor(cursor);
            default:
                // Never reads media_type, so this path also works on cursors that lack that
                // column.
                return this.source.buildItem(cursor);
        }
    }
}
