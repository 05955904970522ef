/*
 * Table from Destination ordinal to case numbers 1 to 4; ordinals not listed stay 0. Each
 * assignment is guarded, so a constant missing from Destination at runtime leaves its slot at 0
 * instead of failing class setup.
 */
package app.mediapicker;

import navigation.Destination;

/**
 * Maps {@link Destination} ordinals to switch case numbers.
 */
public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$navigation$Destination;

    static {
        int[] map = new int[Destination.values().length];
        try {
            map[Destination.EDITOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Destination.TRIMMER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Destination.CAMERA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Destination.AI_CLIPPING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$navigation$Destination = map;
    }
}
