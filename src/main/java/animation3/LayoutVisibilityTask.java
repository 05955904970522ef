/*
 * Function0 that makes a LinearLayout visible and returns Unit; every kind value takes the same
 * path, so kind does not change the outcome.
 */
package animation3;

import android.view.View;
import android.widget.LinearLayout;

import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutVisibilityTask implements Function0 {
    public final int kind;
    public final LinearLayout layout;

    public LayoutVisibilityTask(LinearLayout linearLayout, int kind) {
        this.kind = kind;
        this.layout = linearLayout;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        LinearLayout linearLayout = this.layout;
        switch (kind) {
            case 0:
                // Throws if the constructor received a null layout, before any visibility change.
                Intrinsics.checkNotNull(linearLayout);
                linearLayout.setVisibility(View.VISIBLE);
                return unit;
            default:
                Intrinsics.checkNotNull(linearLayout);
                linearLayout.setVisibility(View.VISIBLE);
                return unit;
        }
    }
}
