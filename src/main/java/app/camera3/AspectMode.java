/*
 * Splits the draw area into two side-by-side halves, one for the camera image and one for an extra
 * image, and keeps the state that decides which half each one gets. The constructor picks the
 * variant's super values and preset set. onAction changes isFlipped or selectedPreset in place and
 * returns the same object. buildLayers hands out calculators bound to this instance, so they read
 * that state each time they run rather than a copy of it. The static helpers build a frame: an
 * image rectangle scaled to cover one half, plus a path marking the part of it that shows in that
 * half.
 */
package app.camera3;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.shapes.PathShape;
import android.util.Size;

import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import pip.PipFrame;
import pip.PipLayer;
import pip.PipLayerType;
import pip.PipLayout;

public final class AspectMode extends PipMode {
    public final int variant;
    public final List extraItems;
    public final Set presets;
    public boolean isFlipped;
    public ResourcePair selectedPreset;

    public AspectMode(int variant) {
        // Variant 1 gets one pair of super values and every other variant gets the other pair; the
        // switch below likewise treats any value except 1 as the default variant.
        super(variant == 1 ? 2131231464 : 2131231462, variant == 1 ? 2131952338 : 2131952336);
        this.variant = variant;
        EmptyList emptyList = EmptyList.INSTANCE;
        switch (variant) {
            case 1: {
                extraItems = emptyList;
                ControlPreset cameraPreset = ControlPreset.CAMERA_ICON_LABEL;
                // Variant 1 offers PRESET_H, which is the preset its onAction toggles the flip on;
                // both variants start with CAMERA_ICON_LABEL selected and not flipped.
                presets = Fl.ArrayHelpers.N(new ResourcePair[]{ControlPreset.PRESET_H, ControlPreset.EXTRA_ICON_LABEL, cameraPreset});
                isFlipped = false;
                selectedPreset = cameraPreset;
                return;
            }
            default: {
                extraItems = emptyList;
                ControlPreset cameraPreset = ControlPreset.CAMERA_ICON_LABEL;
                presets = Fl.ArrayHelpers.N(new ResourcePair[]{ControlPreset.PRESET_G, ControlPreset.EXTRA_ICON_LABEL, cameraPreset});
                isFlipped = false;
                selectedPreset = cameraPreset;
                return;
            }
        }
    }

    public static PipFrame createCenteredRect(Size drawSize, Size imageSize, boolean landscape, boolean shifted) {
        float drawHeight = drawSize.getHeight();
        float halfDrawWidth = drawSize.getWidth() / 2.0F;
        // Half the width rescaled by height over width works out to half the draw height; e.g.
        // 1080x1920 gives 540 and 960.
        float scaledHalfHeight = halfDrawWidth / drawSize.getWidth() * drawSize.getHeight();
        float rectWidth;
        float rectHeight;
        // When the image orientation matches the landscape flag, the rectangle takes half the draw
        // height and scales its width to keep the image aspect; otherwise it takes half the draw
        // width and scales its height. E.g. a 1920x1080 image on 1080x1920 with landscape true
        // gives 1706.67x960.
        if (imageSize.getWidth() >= imageSize.getHeight() && landscape || imageSize.getWidth() < imageSize.getHeight() && !landscape) {
            rectWidth = scaledHalfHeight / imageSize.getHeight() * imageSize.getWidth();
            rectHeight = scaledHalfHeight;
        } else {
            rectHeight = halfDrawWidth / imageSize.getWidth() * imageSize.getHeight();
            rectWidth = halfDrawWidth;
        }
        RectF bounds = new RectF(0.0F, 0.0F, rectWidth, rectHeight);
        // Centres the rectangle horizontally within the left half, and shifted adds one half-width
        // to move it to the right half; vertically it is centred in the full height. In the
        // example x becomes (540 - 1706.67) / 2 = -583.33, or -43.33 when shifted, and y is 480.
        bounds.offset((halfDrawWidth - rectWidth) / 2.0F + (float) (Boolean.valueOf(shifted).equals(Boolean.TRUE) ? 1 : 0) * halfDrawWidth, (drawHeight - rectHeight) / 2.0F);
        Rect rect = new Rect();
        // roundOut grows the rectangle to whole pixels, so the frame is never smaller than the
        // float rectangle.
        bounds.roundOut(rect);
        Path path = new Path();
        float overflowX = rectWidth - halfDrawWidth;
        // Only an overflow past the half is centred away; a rectangle narrower or shorter than the
        // half gets offset zero. In the example left is 583.33 and top is 0, so the path spans x
        // 583.33 to 1123.33 of the 1706.67-wide shape, the part that shows in the half.
        float left = (overflowX < 0.0F ? 0.0F : overflowX) / 2.0F;
        float overflowY = rectHeight - scaledHalfHeight;
        float top = (!(overflowY < 0.0F) ? overflowY : 0.0F) / 2.0F;
        path.addRect(left, top, halfDrawWidth + left, scaledHalfHeight + top, Path.Direction.CW);
        return new PipFrame(rect, new PathShape(path, rectWidth, rectHeight));
    }

    public static PipFrame createCenteredRectLandscape(Size drawSize, Size imageSize, boolean landscape, boolean shifted) {
        // Works like createCenteredRect but splits the full width into top and bottom halves;
        // shifted moves the frame to the bottom half. E.g. a 1920x1080 draw area with a 1920x1080
        // image and landscape true gives a 960x540 rectangle at x 480.
        float halfDrawHeight = drawSize.getHeight() / 2.0F;
        float drawWidth = drawSize.getWidth();
        float rectWidth;
        float rectHeight;
        if (imageSize.getWidth() >= imageSize.getHeight() && landscape || imageSize.getWidth() < imageSize.getHeight() && !landscape) {
            rectWidth = halfDrawHeight / imageSize.getHeight() * imageSize.getWidth();
            rectHeight = halfDrawHeight;
        } else {
            rectHeight = drawWidth / imageSize.getWidth() * imageSize.getHeight();
            rectWidth = drawWidth;
        }
        RectF bounds = new RectF(0.0F, 0.0F, rectWidth, rectHeight);
        bounds.offset((drawWidth - rectWidth) / 2.0F, (halfDrawHeight - rectHeight) / 2.0F + (float) (Boolean.valueOf(shifted).equals(Boolean.TRUE) ? 1 : 0) * halfDrawHeight);
        Rect rect = new Rect();
        bounds.roundOut(rect);
        Path path = new Path();
        float overflowX = rectWidth - drawWidth;
        float left = (overflowX < 0.0F ? 0.0F : overflowX) / 2.0F;
        float overflowY = rectHeight - halfDrawHeight;
        float top = (!(overflowY < 0.0F) ? overflowY : 0.0F) / 2.0F;
        path.addRect(left, top, drawWidth + left, halfDrawHeight + top, Path.Direction.CW);
        return new PipFrame(rect, new PathShape(path, rectWidth, rectHeight));
    }

    @Override
    public final Set getAvailableActions() {
        switch (variant) {
            case 0:
                // Both variants build the same set, from the presets, the current selection and
                // extraItems.
                return Fl.K_2.l(Fl.K_2.k(presets, selectedPreset), (Iterable) extraItems);
            default:
                return Fl.K_2.l(Fl.K_2.k(presets, selectedPreset), (Iterable) extraItems);
        }
    }

    @Override
    public final PipLayout buildLayers() {
        switch (variant) {
            case 0:
                // Variant 0 uses RectCalculator for both layers and other variants use
                // PipSizeFunction; each calculator is given this mode and a layer index, 0 for the
                // camera layer and 1 for the extra one.
                return new PipLayout(Fl.p_2.k(new PipLayer[]{new PipLayer(PipLayerType.CAMERA, new RectCalculator(this, 0)),
                        new PipLayer(PipLayerType.EXTRA, new RectCalculator(this, 1))}));
            default:
                return new PipLayout(Fl.p_2.k(new PipLayer[]{new PipLayer(PipLayerType.CAMERA, new PipSizeFunction(this, 0)),
                        new PipLayer(PipLayerType.EXTRA, new PipSizeFunction(this, 1))}));
        }
    }

    @Override
    public final PipMode onAction(ResourcePair action) {
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(action, "action");
                // ControlPreset does not override equals, so this matches only the shared PRESET_G
                // instance. Any other action becomes the selection, even one not in presets; a
                // null action fails at the check above.
                if (action.equals(ControlPreset.PRESET_G)) {
                    isFlipped ^= true;
                } else {
                    selectedPreset = action;
                }
                return this;
            default:
                Intrinsics.checkNotNullParameter(action, "action");
                if (action.equals(ControlPreset.PRESET_H)) {
                    isFlipped ^= true;
                } else {
                    selectedPreset = action;
                }
                return this;
        }
    }
}
