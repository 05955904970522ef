/*
 * Computes a picture-in-picture layer's bounds rectangle and clip shape for a draw-area size and
 * an image size, and returns them as a PipFrame. Kind 0 fits the image to the draw area's height
 * or width and clips it to the visible area. Every other kind places a small overlay shaped by the
 * current action of the shared PipSettings. Settings are read on each invoke, so changes made
 * through PipSettings.onAction apply to the next layout.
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

public final class PipLayoutFunction implements Function2 {
    /**
     * Only 0 selects the fitted branch; any other value, not just 1, takes the overlay branch.
     */
    public final int kind;
    public final PipSettings settings;

    public PipLayoutFunction(PipSettings pipSettings, int kind) {
        this.kind = kind;
        this.settings = pipSettings;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        PipSettings pipSettings = this.settings;
        switch (this.kind) {
            case 0: {
                Size drawSize = (Size) first;
                Size imageSize = (Size) second;
                Intrinsics.checkNotNullParameter(drawSize, "drawSize");
                Intrinsics.checkNotNullParameter(imageSize, "imageSize");
                float drawHeight = drawSize.getHeight();
                float drawWidth = drawSize.getWidth();
                // Square images count as landscape here.
                boolean landscape = imageSize.getWidth() >= imageSize.getHeight();
                ResourcePair aspectPreset = pipSettings.aspectPreset;
                float width;
                float height;
                // Fits to height when a landscape image meets CAMERA_ICON_LABEL or a portrait
                // image meets EXTRA_ICON_LABEL; every other pairing fits to width. Example: draw
                // 1080x1920, image 1920x1080 and CAMERA_ICON_LABEL give height 1920 and width
                // 1920/1080*1920 = 3413.3.
                if ((landscape && Intrinsics.areEqual(aspectPreset, ControlPreset.CAMERA_ICON_LABEL)) || (imageSize.getWidth() < imageSize.getHeight() && Intrinsics.areEqual(aspectPreset, ControlPreset.EXTRA_ICON_LABEL))) {
                    height = drawHeight;
                    width = height / imageSize.getHeight() * imageSize.getWidth();
                } else {
                    width = drawWidth;
                    height = width / imageSize.getWidth() * imageSize.getHeight();
                }
                RectF rectF = new RectF(0.0f, 0.0f, width, height);
                // Centers the scaled image on the draw area, so an oversized side gets a negative
                // offset: in the example x = (1080 - 3413.3)/2 = -1166.7. roundOut then grows the
                // rect outward to whole pixels.
                rectF.offset((drawWidth - width) / 2.0f, (drawHeight - height) / 2.0f);
                Rect rect = new Rect();
                rectF.roundOut(rect);
                Path path = new Path();
                // The clip path lives in the shape's own width-by-height coordinates, so it shifts
                // by half the overflow to cover exactly the visible draw area: in the example left
                // = 2333.3/2 = 1166.7. A side that fits gives negative overflow, which is clamped
                // to 0.
                float overflowX = width - drawWidth;
                if (overflowX < 0.0f) {
                    overflowX = 0.0f;
                }
                float left = overflowX / 2.0f;
                float overflowY = height - drawHeight;
                if (overflowY < 0.0f) {
                    overflowY = 0.0f;
                }
                float top = overflowY / 2.0f;
                path.addRect(left, top, left + drawWidth, top + drawHeight, Path.Direction.CW);
                return new PipFrame(rect, new PathShape(path, width, height));
            }
            default: {
                Size drawSize = (Size) first;
                Size imageSize = (Size) second;
                Intrinsics.checkNotNullParameter(drawSize, "drawSize");
                Intrinsics.checkNotNullParameter(imageSize, "imageSize");
                // Stays null unless the current action is PRESET_E or PRESET_F.
                PipFrame layerBounds = null;
                float offsetY = pipSettings.offsetY;
                float offsetX = pipSettings.offsetX;
                Size screenSize = pipSettings.physicalScreenSize;
                ResourcePair currentAction = pipSettings.currentAction;
                if (Intrinsics.areEqual(currentAction, ControlPreset.PRESET_E)) {
                    float width = drawSize.getWidth() * 0.4f;
                    float height;
                    // For PRESET_E the image's short side becomes 40% of the draw width, and the
                    // long side follows the aspect ratio. A draw width of 1080 and a 1920x1080
                    // image give height 432 and width 768.
                    if (imageSize.getWidth() >= imageSize.getHeight()) {
                        height = width;
                        width = height / imageSize.getHeight() * imageSize.getWidth();
                    } else {
                        height = width / imageSize.getWidth() * imageSize.getHeight();
                    }
                    float insetX;
                    float insetY;
                    // The insets center a square of the short side inside the rect: in the example
                    // insetX = 384 - 216 = 168, so the square spans x from 168 to 600.
                    if (width >= height) {
                        insetX = (width / 2.0f) - (height / 2.0f);
                        insetY = 0.0f;
                    } else {
                        insetY = (height / 2.0f) - (width / 2.0f);
                        insetX = 0.0f;
                    }
                    RectF rectF = new RectF(0.0f, 0.0f, width, height);
                    PointF position = new PointF(offsetX, offsetY);
                    // The point's coordinates are read after PointScaler.scalePoint has been given
                    // the screen and draw sizes.
                    PointScaler.scalePoint(screenSize, position, drawSize);
                    // The x base is the left edge of a screen-shaped region as tall as the draw
                    // area, centered horizontally: draw 1080x1920 and screen 1080x2400 give 540 -
                    // 1920/2400*1080/2 = 108. Subtracting the insets puts the square, not the full
                    // rect, at the offset.
                    rectF.offset(drawSize.getWidth() / 2.0f - (float) drawSize.getHeight() / screenSize.getHeight() * screenSize.getWidth() / 2.0f + position.x - insetX, position.y - insetY);
                    Path path = new Path();
                    // Both corner radii are set to height, the full side of the inset square.
                    path.addRoundRect(insetX, insetY, width - insetX, height - insetY, height, height, Path.Direction.CW);
                    Rect rect = new Rect();
                    rectF.roundOut(rect);
                    layerBounds = new PipFrame(rect, new PathShape(path, width, height));
                } else if (Intrinsics.areEqual(currentAction, ControlPreset.PRESET_F)) {
                    // The corner radius is scaled from screen to draw space like a point.
                    PointF corner = new PointF(pipSettings.padding, pipSettings.padding);
                    PointScaler.scalePoint(screenSize, corner, drawSize);
                    float width = drawSize.getWidth() * 0.4f;
                    float height = drawSize.getHeight() * 0.3f;
                    float cornerRadius;
                    // PRESET_F fits the image inside a box 40% of the draw width wide and 30% of
                    // the draw height tall. Draw 1080x1920 gives 432x576, a ratio of 0.75. A
                    // 1920x1080 image (ratio 1.78) is wider, so its height becomes 432/1920*1080 =
                    // 243 and the radius is the scaled corner's x.
                    if ((double) imageSize.getWidth() / imageSize.getHeight() >= width / height) {
                        height = width / imageSize.getWidth() * imageSize.getHeight();
                        cornerRadius = corner.x;
                    } else {
                        width = height / imageSize.getHeight() * imageSize.getWidth();
                        cornerRadius = corner.y;
                    }
                    RectF rectF = new RectF(0.0f, 0.0f, width, height);
                    PointF position = new PointF(offsetX, offsetY);
                    PointScaler.scalePoint(screenSize, position, drawSize);
                    // Uses the same horizontal base as PRESET_E, without insets, because the whole
                    // rect is the visible shape.
                    rectF.offset(drawSize.getWidth() / 2.0f - (float) drawSize.getHeight() / screenSize.getHeight() * screenSize.getWidth() / 2.0f + position.x, position.y);
                    Path path = new Path();
                    path.addRoundRect(0.0f, 0.0f, width, height, cornerRadius, cornerRadius, Path.Direction.CW);
                    Rect rect = new Rect();
                    rectF.roundOut(rect);
                    layerBounds = new PipFrame(rect, new PathShape(path, width, height));
                }
                if (layerBounds != null) {
                    return layerBounds;
                }
                // Any other current action ends here. That includes every action other than
                // PRESET_H and the two aspect presets once it has been passed to
                // PipSettings.onAction.
                throw new IllegalArgumentException("Not supported mode");
            }
        }
    }
}
