package app.media2;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

import app.camera.config2.MediaType;

/**
 * Builds the gallery queries: the selection of the wanted media types, and the URI of the newest
 * photo or video (what a gallery shortcut shows).
 */
public final class CaptionsRepository {
    public final ClippingState sharedState;

    public CaptionsRepository(ClippingState sharedState) {
        this.sharedState = sharedState;
    }

    /** The content URI of the newest photo or video, or null when there is none. */
    public Uri getUri(Context context) {
        Uri files = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.Files.FileColumns._ID};
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (?, ?)";
        String[] args = {String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
        try (Cursor cursor = context.getContentResolver().query(files, projection, selection, args,
                MediaStore.Files.FileColumns.DATE_ADDED + " DESC")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return ContentUris.withAppendedId(files, cursor.getLong(0));
        }
    }

    /** The selection (on the files table) of the media types asked for; photos and videos only. */
    public static String buildSelection(List acceptedTypes) {
        List<String> types = new ArrayList<>();
        if (acceptedTypes.contains(MediaType.PICTURE)) {
            types.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
        }
        if (acceptedTypes.contains(MediaType.VIDEO)) {
            types.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
        }
        if (types.isEmpty()) {
            return MediaStore.Files.FileColumns.MEDIA_TYPE + " = -1";
        }
        return MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (" + String.join(", ", types) + ")";
    }
}
