/*
 * Produces a layer's centered rectangle through AspectMode.createCenteredRectLandscape for a draw
 * size and an image size, with kind choosing the arguments and the shared AspectMode read on each
 * call.
 */
package app.camera3;

import android.util.Size;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PipSizeFunction implements Function2 {
    public final int kind;
    public final AspectMode mode;

    public PipSizeFunction(AspectMode aspectMode, int kind) {
        this.kind = kind;
        this.mode = aspectMode;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Size drawSize = (Size) first;
        Size imageSize = (Size) second;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(drawSize, "drawSize");
                Intrinsics.checkNotNullParameter(imageSize, "imageSize");
                // Kind 0 always passes true as the third argument and passes the mode's isFlipped
                // unchanged.
                return AspectMode.createCenteredRectLandscape(drawSize, imageSize, true, this.mode.isFlipped);
            default:
                Intrinsics.checkNotNullParameter(drawSize, "drawSize");
                Intrinsics.checkNotNullParameter(imageSize, "imageSize");
                AspectMode aspectMode = this.mode;
                // Other kinds pass true only while selectedPreset equals CAMERA_ICON_LABEL, and
                // they invert isFlipped, so the two kinds always receive opposite flip values.
                return AspectMode.createCenteredRectLandscape(drawSize, imageSize, Intrinsics.areEqual(aspectMode.selectedPreset, ControlPreset.CAMERA_ICON_LABEL), true ^ aspectMode.isFlipped);
        }
    }
}
