package layout;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.runtime.Composer;

/**
 * The window insets a sheet scaffold pads its content by: insets, the navigation bars'; and where
 * the keyboard's (IME) animation starts and ends, currentInsets and targetInsets, equal while the
 * keyboard is still. current() reads them from the window as Compose holds them (WindowInsetsHolder).
 */
public final class ScaffoldPadding {
    /** No insets at all. */
    public static final ScaffoldPadding NONE = new ScaffoldPadding(WindowInsetsKt.WindowInsets(0, 0, 0, 0),
            WindowInsetsKt.WindowInsets(0, 0, 0, 0), WindowInsetsKt.WindowInsets(0, 0, 0, 0));

    public final WindowInsets insets;
    public final WindowInsets currentInsets;
    public final WindowInsets targetInsets;

    public ScaffoldPadding(WindowInsets insets, WindowInsets currentInsets, WindowInsets targetInsets) {
        this.insets = insets;
        this.currentInsets = currentInsets;
        this.targetInsets = targetInsets;
    }

    public static ScaffoldPadding current(Composer composer) {
        WindowInsetsHolder holder = WindowInsetsHolder.Companion.current(composer, 0);
        return new ScaffoldPadding(holder.getNavigationBars(), holder.getImeAnimationSource(), holder.getImeAnimationTarget());
    }
}
