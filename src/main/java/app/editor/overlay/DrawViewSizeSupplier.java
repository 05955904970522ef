/*
 * Supplies a DrawView dimension in pixels as a Float, choosing one of four resources by mode 0, 1,
 * 2 or any other value. Each call reads the view's resources again rather than caching a result.
 */
package app.editor.overlay;

import android.view.View;

import com.fenriro.sdk.veui.ui.widget.DrawView;
import kotlin.jvm.functions.Function0;

public final class DrawViewSizeSupplier implements Function0 {
    public final int mode;
    public final DrawView view;

    public DrawViewSizeSupplier(DrawView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        View view;
        int mode = this.mode;
        switch (mode) {
            case 0:
                int defaultValue = DrawView.o;
                return ((view = this.view).getResources().getDimensionPixelSize(2131165480)) * 1.0F;
            case 1:
                int defaultValue2 = DrawView.o;
                return ((view = this.view).getResources().getDimensionPixelSize(2131165479)) * 1.0F;
            case 2:
                int defaultValue3 = DrawView.o;
                return ((view = this.view).getResources().getDimensionPixelSize(2131165482)) * 1.0F;
            // Negative modes and modes above 2 all land here, so an unexpected mode quietly gives
            // the fourth dimension.
            default:
                int defaultValue4 = DrawView.o;
                return ((view = this.view).getResources().getDimensionPixelSize(2131165481)) * 1.0F;
        }
    }
}
