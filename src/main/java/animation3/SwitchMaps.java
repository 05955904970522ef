/*
 * Built once at class load. Each array is indexed by ordinal and holds 1 or 2 for a mapped
 * constant, leaving 0 in every other slot.
 */
package animation3;

import app.camera5.CameraFacing;

import layout.PanelGravity;

// Ordinal lookup tables used by switch statements over these enums.
public abstract class SwitchMaps {
    public static final int[] $SwitchMap$animation3$EdgeSide;
    public static final int[] $SwitchMap$layout$PanelGravity;
    public static final int[] $SwitchMap$capture$CameraFacing;

    static {
        int[] edgeSides = new int[EdgeSide.values().length];
        try {
            // Catching NoSuchFieldError lets class initialization finish if the constant is
            // missing from the enum at runtime; that slot then stays 0.
            edgeSides[EdgeSide.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            edgeSides[EdgeSide.LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // TOP has ordinal 1 and LEFT has ordinal 0, so this array is [2, 1].
        $SwitchMap$animation3$EdgeSide = edgeSides;
        int[] gravities = new int[PanelGravity.values().length];
        try {
            gravities[PanelGravity.BOTTOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Only BOTTOM maps to 1; every other gravity stays 0.
        $SwitchMap$layout$PanelGravity = gravities;
        int[] facings = new int[CameraFacing.values().length];
        try {
            facings[CameraFacing.FRONT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            facings[CameraFacing.BACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$capture$CameraFacing = facings;
    }
}
