/*
 * Wraps a Cursor as a Function0 that moves it one row per call. It returns the same cursor while a
 * row remains and null once moveToNext() fails.
 */
package audio.browser;

import functions.Function0;

import android.database.Cursor;

public final class CursorIterator implements Function0 {
    public final int kind;
    public final Cursor cursor;

    public CursorIterator(Cursor cursor, int kind) {
        this.kind = kind;
        this.cursor = cursor;
    }

    @Override
    public final Object invoke() {
        // Every kind value, 0 included, takes the same branch.
        switch (kind) {
        case 0:
        default: {
            Cursor cursor = this.cursor;
            return cursor.moveToNext() ? cursor : null;
        }
        }
    }
}
