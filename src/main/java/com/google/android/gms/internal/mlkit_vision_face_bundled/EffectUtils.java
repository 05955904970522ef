package com.google.android.gms.internal.mlkit_vision_face_bundled;

/**
 * Log text of an editor's effects: describe gives the text form of an effect stack (its
 * toString) for the player's log lines, "null" for none.
 */
public final class EffectUtils {
    private EffectUtils() {
    }

    public static String describe(Object effects) {
        return String.valueOf(effects);
    }
}
