/*
 * Runs a callback once, on the first window-insets dispatch it receives, then removes itself as
 * the insets listener of the stored view so later dispatches no longer reach the callback. The
 * insets are handed back unchanged.
 */
package animation;

import app.common.kotlin.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsForwarder implements View.OnApplyWindowInsetsListener {
    public final Function1 callback;
    public final View view;

    public InsetsForwarder(Function1 callback, View view) {
        this.callback = callback;
        this.view = view;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        Intrinsics.f(view, "<unused var>");
        Intrinsics.f(windowInsets, "insets");
        this.callback.invoke(windowInsets);
        // Clearing the listener here is what limits the callback to one call; the stored view may
        // differ from the dispatching view, which is only null-checked.
        this.view.setOnApplyWindowInsetsListener(null);
        return windowInsets;
    }
}
