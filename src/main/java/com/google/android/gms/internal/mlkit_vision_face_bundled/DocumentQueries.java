package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

/** Document-provider queries under their short name: b whether a document exists, d one column of it. */
public final class DocumentQueries {
    private DocumentQueries() {
    }

    /** True when the provider finds the document; a failed query gives false. */
    public static boolean b(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"document_id"}, null, null, null)) {
            return cursor != null && cursor.getCount() > 0;
        } catch (Exception e) {
            Log.w("DocumentFile", "Failed query: " + e);
            return false;
        }
    }

    /** The document's value in column, or null when the query fails or gives nothing. */
    public static String d(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
            return null;
        } catch (Exception e) {
            Log.w("DocumentFile", "Failed query: " + e);
            return null;
        }
    }
}
