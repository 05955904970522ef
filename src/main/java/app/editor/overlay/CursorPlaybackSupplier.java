/*
 * Supplies one of two dimensions of a CursorPlaybackView, in pixels as a Float. Mode 0 picks one
 * resource and every other mode picks the other.
 */
package app.editor.overlay;

import android.view.View;

import com.fenriro.sdk.veui.ui.widget.CursorPlaybackView;
import kotlin.jvm.functions.Function0;

public final class CursorPlaybackSupplier implements Function0 {
    public final int mode;

    public final CursorPlaybackView view;

    public CursorPlaybackSupplier(CursorPlaybackView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        View view;
        int mode = this.mode;
        switch (mode) {
            case 0:
                int defaultValue = CursorPlaybackView.f;
                // The int pixel size is widened to float, so 24 becomes 24.0f, and is then boxed
                // for the Object return.
                return ((view = this.view).getResources().getDimensionPixelSize(2131165343)) * 1.0F;
            default:
                int defaultValue2 = CursorPlaybackView.f;
                return ((view = this.view).getResources().getDimensionPixelSize(2131165342)) * 1.0F;
        }
    }
}
