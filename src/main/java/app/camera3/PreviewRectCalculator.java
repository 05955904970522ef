/*
 * Computes the two frames of CameraFrameMode for a given draw size and image size: mode 0 gives
 * the camera layer and any other mode the extra layer. Both read the owner's offsets, flip flag
 * and selection on every call, and map the offsets from physical screen pixels to draw pixels
 * through PointScaler. The camera frame is a square half the draw width across, clipped by a
 * rounded path. The extra frame has no shape and fills the height left above or below the square.
 */
package app.camera3;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.shapes.PathShape;
import android.util.Size;

import app.core2.PointScaler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import pip.PipFrame;

public final class PreviewRectCalculator implements Function2 {
    public final int mode;
    public final CameraFrameMode owner;

    public PreviewRectCalculator(CameraFrameMode owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object drawSizeArg, Object imageSizeArg) {
        switch (mode) {
            case 0:
                {
                    Size drawSize = (Size) drawSizeArg;
                    Size imageSize = (Size) imageSizeArg;
                    Intrinsics.checkNotNullParameter(drawSize, "drawSize");
                    Intrinsics.checkNotNullParameter(imageSize, "imageSize");
                    CameraFrameMode frame = this.owner;
                    Size physicalScreenSize = frame.physicalScreenSize;
                    float topOffset = frame.topOffset;
                    PointF topPoint = new PointF(0.0F, topOffset);
                    // The point is scaled in place and read back from its y, so each offset needs
                    // a fresh PointF.
                    PointScaler.scalePoint(physicalScreenSize, topPoint, drawSize);
                    float topY = topPoint.y;
                    float bottomOffset = frame.bottomOffset;
                    PointF bottomPoint = new PointF(0.0F, bottomOffset);
                    PointScaler.scalePoint(physicalScreenSize, bottomPoint, drawSize);
                    float bottomY = bottomPoint.y;
                    float sideOffset = frame.sideOffset;
                    // Both coordinates hold the side offset, but only x is read after scaling, so
                    // the offset scales along the width.
                    PointF sidePoint = new PointF(sideOffset, sideOffset);
                    PointScaler.scalePoint(physicalScreenSize, sidePoint, drawSize);
                    float sideX = sidePoint.x;
                    float halfWidth = drawSize.getWidth() * 0.5F;
                    float scaledHeight = halfWidth / imageSize.getWidth() * imageSize.getHeight();
                    // When flipped, the square's top is placed so the square ends bottomY above
                    // the draw bottom; e.g. 1920 high, 1080 wide and bottomY 200 give 1920 - 200 -
                    // 540 = 1180.
                    if (frame.isFlipped) {
                        topY = drawSize.getHeight() - bottomY - halfWidth;
                    }
                    // Centres a half-width square, so left is a quarter of the draw width: 270 on
                    // a 1080-wide area.
                    float left = (drawSize.getWidth() - halfWidth) / 2;
                    // With PRESET_E selected, the corner radius grows from the scaled side offset
                    // to half the draw width.
                    if (Intrinsics.areEqual(frame.selectedPreset, ControlPreset.PRESET_E)) {
                        sideX = halfWidth;
                    }
                    RectF bounds = new RectF(left, topY, halfWidth + left, scaledHeight + topY);
                    // Moves the image rectangle so that its centre meets the square's centre at
                    // topY + halfWidth / 2. E.g. a 1080x1920 image at 540 wide gives scaledHeight
                    // 960 and a shift of 270 - 480 = -210.
                    float shift = bounds.width() / 2.0F - bounds.height() / 2.0F;
                    bounds.offset(0.0F, shift);
                    Path path = new Path();
                    path.moveTo(halfWidth, scaledHeight);
                    float rectTop = scaledHeight + shift;
                    // In shape coordinates this is the square, centred vertically in the image
                    // height: with the numbers above, rectTop is 750 and the other edge is 210, a
                    // 540 band around 480, the middle of 960.
                    path.addRoundRect(0.0F, rectTop, halfWidth, rectTop - halfWidth, sideX, sideX, Path.Direction.CW);
                    PathShape shape = new PathShape(path, halfWidth, scaledHeight);
                    Rect rect = new Rect();
                    bounds.roundOut(rect);
                    return new PipFrame(rect, shape);
                }
            default:
                {
                    Size drawSize = (Size) drawSizeArg;
                    Size imageSize = (Size) imageSizeArg;
                    Intrinsics.checkNotNullParameter(drawSize, "drawSize");
                    Intrinsics.checkNotNullParameter(imageSize, "imageSize");
                    CameraFrameMode frame = this.owner;
                    Size physicalScreenSize = frame.physicalScreenSize;
                    float topOffset = frame.topOffset;
                    PointF topPoint = new PointF(0.0F, topOffset);
                    PointScaler.scalePoint(physicalScreenSize, topPoint, drawSize);
                    float topY = topPoint.y;
                    float middleOffset = frame.middleOffset;
                    PointF middlePoint = new PointF(0.0F, middleOffset);
                    PointScaler.scalePoint(physicalScreenSize, middlePoint, drawSize);
                    float middleY = middlePoint.y;
                    float bottomOffset = frame.bottomOffset;
                    PointF bottomPoint = new PointF(0.0F, bottomOffset);
                    PointScaler.scalePoint(physicalScreenSize, bottomPoint, drawSize);
                    float bottomY = bottomPoint.y;
                    float halfWidth = drawSize.getWidth() * 0.5F;
                    float rectHeight;
                    // A landscape image spans the full draw width. A portrait image takes the
                    // height left after the square and the top, middle and bottom offsets, then
                    // scales its width to match.
                    if (imageSize.getWidth() >= imageSize.getHeight()) {
                        rectHeight = (float) drawSize.getWidth() / imageSize.getWidth() * imageSize.getHeight();
                    } else {
                        rectHeight = drawSize.getHeight() - halfWidth - topY - bottomY - middleY;
                    }
                    float rectTop;
                    if (frame.isFlipped) {
                        // Flipped puts the image above the bottom square, with the middle gap
                        // between them; unflipped puts it below. E.g. 1080x1920 with topY 100,
                        // middleY 40 and bottomY 200 for a portrait image: height 1920 - 540 - 100
                        // - 200 - 40 = 1040, top 680 unflipped and 100 flipped.
                        rectTop = drawSize.getHeight() - bottomY - middleY - halfWidth - rectHeight;
                    } else {
                        rectTop = halfWidth + topY + middleY;
                    }
                    RectF bounds;
                    if (imageSize.getWidth() >= imageSize.getHeight()) {
                        float width = drawSize.getWidth();
                        bounds = new RectF(0.0F, rectTop, width, rectHeight + rectTop);
                    } else {
                        // Continuing the example, a 1080x1920 image at height 1040 is 585 wide,
                        // centred from 247.5; roundOut makes it 247 to 833.
                        float width = rectHeight / imageSize.getHeight() * imageSize.getWidth();
                        float left = (drawSize.getWidth() - width) / 2;
                        bounds = new RectF(left, rectTop, width + left, rectHeight + rectTop);
                    }
                    Rect rect = new Rect();
                    bounds.roundOut(rect);
                    // Passing no shape makes the extra layer a plain rectangle.
                    return new PipFrame(rect, null);
                }
        }
    }
}
