// Stand-in for an internal class of Google Play services base (not served), not the real SDK.
// The message shown for a connection error code; the stand-in has no localized texts and gives
// the platform's generic error text.
package app.util;

import android.content.Context;

public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String getMessage(Context context, int errorCode) {
        return context.getString(android.R.string.unknownName);
    }
}
