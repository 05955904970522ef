package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Cursor reading. */
public final class U_2 {

    private U_2() {
    }

    /**
     * Each row of cursor mapped by mapper (called with the cursor on that row); rows mapped to null
     * are left out. A null cursor gives an empty list. The cursor is not closed.
     */
    public static List a(Cursor cursor, Object mapper) {
        ArrayList rows = new ArrayList();
        if (cursor == null) {
            return rows;
        }
        while (cursor.moveToNext()) {
            Object row = mapper instanceof Function1 ? ((Function1) mapper).invoke(cursor) : ((Tl.k_2) mapper).a(cursor);
            if (row != null) {
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * Would find the compiled Kotlin class of classId through finder. Kotlin class metadata is not
     * read in this build, so no class is found (null).
     */
    public static <T> T b(Object finder, Object classId, Object metadataVersion) {
        return null;
    }

    /** The text in column index of the current row, or null when the column is missing (-1). */
    public static String c(Cursor cursor, int index) {
        if (index < 0) {
            return null;
        }
        return cursor.getString(index);
    }
}
