/*
 * Holds the mutable picture-in-picture state and builds the two-layer layout from it. buildLayers
 * creates PipLayoutFunction instances that keep a reference to this object, so state changed by
 * onAction is read on their next invoke and is not copied. onAction mutates this instance in place
 * and returns it.
 */
package app.camera3;

import app.R;
import android.content.Context;
import android.util.Size;

import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import pip.PipLayer;
import pip.PipLayerType;
import pip.PipLayout;

public final class PipSettings extends PipMode {
    public boolean aspectMode;
    public ResourcePair aspectPreset;
    public ResourcePair currentAction;
    public final Set enabledActions;
    public final List extraActions;
    public final float offsetX;
    public final float offsetY;
    public final float padding;
    public final Size physicalScreenSize;

    public PipSettings(Context context, Size physicalScreenSize, float offsetY) {
        super(R.drawable.ic_pip_camera, R.string.pip_action_title);
        this.extraActions = Fl.w_2.a;
        float paddingDimension = context.getResources().getDimension(R.dimen.pip_view_padding);
        float roundDimension = context.getResources().getDimension(R.dimen.pip_view_round);
        Intrinsics.checkNotNullParameter(physicalScreenSize, "physicalScreenSize");
        this.physicalScreenSize = physicalScreenSize;
        this.offsetY = offsetY;
        // offsetX takes the pip_view_padding dimension and padding takes pip_view_round;
        // PipLayoutFunction scales offsetX as the overlay's x position and padding as the PRESET_F
        // corner radius.
        this.offsetX = paddingDimension;
        this.padding = roundDimension;
        // Five fixed presets; getAvailableActions combines them with currentAction, aspectPreset
        // and extraActions.
        this.enabledActions = Fl.ArrayHelpers.N(new ResourcePair[]{ControlPreset.PRESET_H, ControlPreset.PRESET_F, ControlPreset.PRESET_E, ControlPreset.CAMERA_ICON_LABEL, ControlPreset.EXTRA_ICON_LABEL});
        this.aspectMode = false;
        // Defaults: CAMERA layer first, the PRESET_E overlay layout and the CAMERA_ICON_LABEL
        // aspect preset.
        this.currentAction = ControlPreset.PRESET_E;
        this.aspectPreset = ControlPreset.CAMERA_ICON_LABEL;
    }

    @Override // app.camera3.PipMode
    public final PipLayout buildLayers() {
        Pair pair;
        // The function order never changes: kind 0 goes to the first layer and kind 1 to the
        // second. aspectMode only swaps which layer type receives each function, with false giving
        // CAMERA the fitted layout and EXTRA the overlay.
        if (this.aspectMode) {
            pair = new Pair(PipLayerType.EXTRA, PipLayerType.CAMERA);
        } else {
            pair = new Pair(PipLayerType.CAMERA, PipLayerType.EXTRA);
        }
        PipLayerType firstKind = (PipLayerType) pair.component1();
        PipLayerType secondKind = (PipLayerType) pair.component2();
        return new PipLayout(Fl.p_2.k(new PipLayer[]{new PipLayer(firstKind, new PipLayoutFunction(this, 0)), new PipLayer(secondKind, new PipLayoutFunction(this, 1))}));
    }

    @Override // app.camera3.PipMode
    public final Set getAvailableActions() {
        return Fl.K_2.l(Fl.K_2.k(Fl.K_2.k(this.enabledActions, this.currentAction), this.aspectPreset), (Iterable) this.extraActions);
    }

    @Override // app.camera3.PipMode
    public final PipMode onAction(ResourcePair action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // PRESET_H toggles the layer order, and the two aspect presets replace aspectPreset. Any
        // other action becomes currentAction, and PipLayoutFunction's overlay branch accepts that
        // only as PRESET_E or PRESET_F.
        if (action.equals(ControlPreset.PRESET_H)) {
            this.aspectMode = !this.aspectMode;
        } else {
            ResourcePair cameraPreset = ControlPreset.CAMERA_ICON_LABEL;
            if (action.equals(cameraPreset)) {
                this.aspectPreset = cameraPreset;
            } else {
                ResourcePair extraPreset = ControlPreset.EXTRA_ICON_LABEL;
                if (action.equals(extraPreset)) {
                    this.aspectPreset = extraPreset;
                } else {
                    this.currentAction = action;
                }
            }
        }
        return this;
    }
}
