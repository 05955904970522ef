package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

/** Uri tests and the file path and name behind a uri. */
public final class T_2 {

    private T_2() {
    }

    /**
     * The file system path of uri: the path of a file: uri, the _data column of a content: uri, or
     * null when there is none.
     */
    public static String d(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (f(uri)) {
            return uri.getPath();
        }
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (index >= 0) {
                        return cursor.getString(index);
                    }
                }
            } catch (RuntimeException e) {
                return null;
            }
        }
        return null;
    }

    /** The name of the file behind uri without its extension. */
    public static String e(Context context, Uri uri) {
        String name = null;
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    name = cursor.getString(0);
                }
            } catch (RuntimeException e) {
                name = null;
            }
        }
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        if (name == null) {
            return "";
        }
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** Whether uri is a file: uri. */
    public static boolean f(Uri uri) {
        return "file".equals(uri.getScheme());
    }

    /** Whether uri is a web address (http or https). */
    public static boolean g(Uri uri) {
        String scheme = uri.getScheme();
        return "http".equals(scheme) || "https".equals(scheme);
    }

    /** Whether uri points at something (it is neither null nor empty). */
    public static boolean h(Uri uri) {
        return !i(uri);
    }

    /** Whether uri is null or empty. */
    public static boolean i(Uri uri) {
        return uri == null || Uri.EMPTY.equals(uri) || uri.toString().isEmpty();
    }
}
