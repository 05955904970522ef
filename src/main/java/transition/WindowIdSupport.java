/*
 * The flag is true when the device runs Android API level 28 or higher.
 */
package transition;

import android.os.Build;

public abstract class WindowIdSupport {
    public static final boolean HAS_WINDOW_ID = Build.VERSION.SDK_INT >= 28;
}
