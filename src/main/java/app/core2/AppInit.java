package app.core2;

import android.os.Looper;

/** Main-thread checks. */
public final class AppInit {
    private AppInit() {
    }

    /** True on the application's main thread. */
    public static boolean mainThreadCheck() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Throws IllegalStateException off the main thread. */
    public static void checkMainThread() {
        if (!mainThreadCheck()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
