package ioutil;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

/** Closing that cannot fail the caller. */
public final class CloseUtils {
    private CloseUtils() {
    }

    /** Closes closeable (null is skipped); a failure is logged with message. */
    public static void closeOrLog(Closeable closeable, String message) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", message, e);
        }
    }
}
