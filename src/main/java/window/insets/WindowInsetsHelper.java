/*
 * Reads the current window's insets through WindowManager.getCurrentWindowMetrics, available from
 * Android API 30, and wraps them in an InsetsWrapper; one shared instance is exposed.
 */
package window.insets;

import android.content.Context;
import android.view.WindowInsets;
import android.view.WindowManager;

import compat.InsetsWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class WindowInsetsHelper {
    public static final WindowInsetsHelper instance = new WindowInsetsHelper();

    public final InsetsWrapper getInsets(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        WindowInsets windowInsets = context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getWindowInsets();
        // Throws if the platform returns null insets, instead of wrapping a null value.
        Intrinsics.checkNotNullExpressionValue(windowInsets, "context.getSystemService\u2026indowMetrics.windowInsets");
        return InsetsWrapper.of(null, windowInsets);
    }
}
