/*
 * Lays out a square camera window and an extra image stacked vertically. The layout uses a
 * caller-given top offset and offsets read from dimension resources, all in physical screen
 * pixels. buildLayers binds two PreviewRectCalculator instances to this object, so every layout
 * pass reads the current isFlipped and selectedPreset, which onAction changes in place.
 */
package app.camera3;

import android.content.Context;
import android.util.Size;

import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import pip.PipLayer;
import pip.PipLayerType;
import pip.PipLayout;

public final class CameraFrameMode extends PipMode {
    public final Size physicalScreenSize;
    public final List extraItems;
    public final float topOffset;
    public final float bottomOffset;
    public final float middleOffset;
    public final float sideOffset;
    public final Set presets;
    public boolean isFlipped;
    public ResourcePair selectedPreset;

    public CameraFrameMode(Context context, Size physicalScreenSize, float topOffset) {
        super(2131231461, 2131952335);
        // The offsets are kept in physical screen pixels; PreviewRectCalculator rescales them to
        // the draw size on each call.
        float bottomOffset = context.getResources().getDimension(2131166154);
        float middleOffset = context.getResources().getDimension(2131166156);
        float sideOffset = context.getResources().getDimension(2131166155);
        Intrinsics.checkNotNullParameter(physicalScreenSize, "physicalScreenSize");
        this.physicalScreenSize = physicalScreenSize;
        extraItems = EmptyList.INSTANCE;
        this.topOffset = topOffset;
        this.bottomOffset = bottomOffset;
        this.middleOffset = middleOffset;
        this.sideOffset = sideOffset;
        ControlPreset defaultPreset = ControlPreset.PRESET_E;
        // PRESET_E starts selected, and while it stays selected the calculator gives the camera
        // square a corner radius of half the draw width.
        presets = Fl.ArrayHelpers.N(new ResourcePair[]{ControlPreset.PRESET_H, ControlPreset.PRESET_F, defaultPreset});
        isFlipped = false;
        selectedPreset = defaultPreset;
    }

    @Override
    public final Set getAvailableActions() {
        return Fl.K_2.l(Fl.K_2.k(presets, selectedPreset), (Iterable) extraItems);
    }

    @Override
    public final PipLayout buildLayers() {
        return new PipLayout(Fl.p_2.k(new PipLayer[]{new PipLayer(PipLayerType.CAMERA, new PreviewRectCalculator(this, 0)),
                new PipLayer(PipLayerType.EXTRA, new PreviewRectCalculator(this, 1))}));
    }

    @Override
    public final PipMode onAction(ResourcePair action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Only the shared PRESET_H instance toggles the flip, which moves the camera square to the
        // bottom; every other action replaces the selection, even one outside presets.
        if (action.equals(ControlPreset.PRESET_H)) {
            isFlipped ^= true;
            return this;
        }
        selectedPreset = action;
        return this;
    }
}
