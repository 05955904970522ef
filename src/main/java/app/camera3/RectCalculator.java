/*
 * Supplies AspectMode's two frames through createCenteredRect, reading the owner's state on every
 * call. Mode 0, the camera layer, always uses landscape fitting and sits in the right half when
 * flipped. Any other mode fits as landscape only while CAMERA_ICON_LABEL is selected and takes the
 * opposite half, so the two layers never share a half.
 */
package app.camera3;

import android.util.Size;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RectCalculator implements Function2 {
    public final int mode;
    public final AspectMode owner;

    public RectCalculator(AspectMode owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object drawSizeArg, Object imageSizeArg) {
        int mode = this.mode;
        Size drawSize = (Size) drawSizeArg;
        Size imageSize = (Size) imageSizeArg;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(drawSize, "drawSize");
                Intrinsics.checkNotNullParameter(imageSize, "imageSize");
                return AspectMode.createCenteredRect(drawSize, imageSize, true, this.owner.isFlipped);
            default:
                {
                    Intrinsics.checkNotNullParameter(drawSize, "drawSize");
                    Intrinsics.checkNotNullParameter(imageSize, "imageSize");
                    AspectMode aspectMode = this.owner;
                    return AspectMode.createCenteredRect(drawSize, imageSize, Intrinsics.areEqual(aspectMode.selectedPreset, ControlPreset.CAMERA_ICON_LABEL), !aspectMode.isFlipped);
                }
        }
    }
}
