/*
 * Fixed configuration with no fields. Every instance equals every other, hashCode folds in the
 * same constants toString reports, and getMaxEffectsCount returns the same 10 listed there.
 */
package app.editor.music;

import hashing.HashUtils;

public final class ZenteToConfig {

    /** The most music tracks the screen takes (maxTracks). */
    public final int getMaxEffectsCount() {
        return 10;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two instances are equal, which stays consistent with the constant hashCode.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZenteToConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) + HashUtils.f(2L, HashUtils.d(10, HashUtils.d(4, HashUtils.f(100L, Long.hashCode(100L) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "ZenteToConfig(minAudioDurationMs=100, minVoiceRecordingMs=100, musicTimelineCount=4, maxTracks=10, zenteToVibrateActionDurationMs=2, supportsExternalMusic=true)";
    }
}
