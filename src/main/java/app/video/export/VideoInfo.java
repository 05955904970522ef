/*
 * Summary of one export: the task and output durations, frame size, aspect ratio, effect stacks,
 * music effects and a list of source ranges. Equality covers all seven fields, and hashing folds
 * them in the same order. filterSourcesByType returns, in their original order, the source ranges
 * whose type string StringsJvm.h matches against a camera mode's text.
 */
package app.video.export;

import android.util.Size;

import androidx.fragment.app.r_2;

import app.core3.CameraMode;
import hashing.HashUtils;
import app.logging.LogUtils;

import effects.timed.EffectStacks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.text.StringsJvm;

public final class VideoInfo {
    public final double aspectRatio;
    public final EffectStacks effects;
    public final long exportTaskDurationMs;
    public final long exportedVideoDurationMs;
    public final List musicEffects;
    public final ArrayList sources;
    public final Size size;

    public VideoInfo(long exportTaskDurationMs, long exportedVideoDurationMs, Size size, double aspectRatio, EffectStacks effects, List musicEffects, ArrayList sources) {
        // Only size and musicEffects go through Ul.l.f here; equals and hashCode call methods
        // directly on effects and sources, so both must be non-null when those methods are used.
        Ul.l.f(size, "size");
        Ul.l.f(musicEffects, "musicEffects");
        this.exportTaskDurationMs = exportTaskDurationMs;
        this.exportedVideoDurationMs = exportedVideoDurationMs;
        this.size = size;
        this.aspectRatio = aspectRatio;
        this.effects = effects;
        this.musicEffects = musicEffects;
        this.sources = sources;
    }

    /**
     * Does a single linear scan that keeps the original order, and an empty source list gives an
     * empty result. Every element must be a VideoInfoRange, or the cast throws ClassCastException.
     */
    public final ArrayList filterSourcesByType(CameraMode type) {
        Ul.l.f(type, "type");
        ArrayList result = new ArrayList<>();
        Iterator iterator = this.sources.iterator();

        while (iterator.hasNext()) {
            Object source = iterator.next();
            if (StringsJvm.h(type.toString(), ((VideoInfoRange) source).type, true)) {
                result.add(source);
            }
        }

        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o instanceof VideoInfo) {
                VideoInfo other = (VideoInfo) o;
                // The two durations are compared first, then size and aspect ratio, then effects,
                // music effects and sources, and the method returns false at the first mismatch.
                if (this.exportTaskDurationMs == other.exportTaskDurationMs && this.exportedVideoDurationMs == other.exportedVideoDurationMs) {
                    boolean sameSize = Ul.l.a(this.size, other.size);
                    boolean result = false;
                    if (sameSize) {
                        // Double.compare treats NaN as equal to NaN and 0.0 as different from
                        // -0.0, which matches Double.hashCode.
                        if (Double.compare(this.aspectRatio, other.aspectRatio) == 0) {
                            if (!this.effects.equals(other.effects)) {
                                return false;
                            }

                            if (!Ul.l.a(this.musicEffects, other.musicEffects)) {
                                return false;
                            }

                            result = this.sources.equals(other.sources);
                        }

                        return result;
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Fields are folded with multiplier 31 in the same order equals checks them: task
        // duration, output duration, size, aspect ratio, effects, then music effects through
        // r_2.c, with the sources' hash added last.
        return this.sources.hashCode() + r_2.c((this.effects.hashCode() + (Double.hashCode(this.aspectRatio) + (this.size.hashCode() + HashUtils.mixLong(this.exportedVideoDurationMs, Long.hashCode(this.exportTaskDurationMs) * 31, 31)) * 31) * 31) * 31, 31, this.musicEffects);
    }

    @Override
    public final String toString() {
        StringBuilder builder = LogUtils.builderWithLong(this.exportTaskDurationMs, "VideoInfo(exportTaskDurationMs=", ", exportedVideoDurationMs=");
        builder.append(this.exportedVideoDurationMs);
        builder.append(", size=");
        builder.append(this.size);
        builder.append(", aspectRatio=");
        builder.append(this.aspectRatio);
        builder.append(", effects=");
        builder.append(this.effects);
        builder.append(", musicEffects=");
        builder.append(this.musicEffects);
        builder.append(", sources=");
        builder.append(this.sources);
        builder.append(")");
        return builder.toString();
    }
}
