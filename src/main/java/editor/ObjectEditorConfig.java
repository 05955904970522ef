/*
 * Carries no fields, so every ObjectEditorConfig equals every other one, and hashCode and toString
 * return values built only from fixed constants, which keeps them consistent with that equality.
 */
package editor;

import hashing.HashUtils;

public final class ObjectEditorConfig {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ObjectEditorConfig;
    }

    @Override
    public final int hashCode() {
        // Folds the same constants that toString lists through HashUtils, so the result depends on
        // no instance state.
        return Long.hashCode(2L) + HashUtils.mixBoolean(HashUtils.mixLong(100L, HashUtils.mixLong(3000L, HashUtils.mixInt(2, Integer.hashCode(4) * 31, 31), 31), 31), 31, false);
    }

    @Override
    public final String toString() {
        return "ObjectEditorConfig(objectMaxVisibleTimelineCount=4, objectInitialTimelineCount=2, objectEffectDefaultDuration=3000, objectEffectMinDurationMs=100, showObjectEffectsTogether=false, objectEditorVibrateActionDurationMs=2)";
    }
}
