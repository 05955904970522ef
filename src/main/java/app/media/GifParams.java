/*
 * Settings for one GIF export, read by GifMaker: destination, source range in milliseconds, frame
 * rate, width, dithering and reversal. Callers pass only the destination. The constructor fixes a
 * 0 to 1000 ms range at 15 fps and 360 px width, with dithering and reversal on. equals, hashCode
 * and toString use all six fields.
 */
package app.media;

import app.common.kotlin.Intrinsics;
import hashing.HashUtils;
import app.ranges.LongInterval;

import java.io.File;

public final class GifParams {
    public final File destFile;
    public final int fps;
    /**
     * Start and end of the source range in milliseconds. GifMaker uses start as the seek point and
     * end minus start as the duration.
     */
    public final LongInterval sourceVideoRangeMs;
    /**
     * Output width in pixels. The height follows from the aspect ratio through scale's -1.
     */
    public final int width;
    public final boolean useDithering;
    public final boolean reverse;

    public GifParams(File destFile) {
        LongInterval range = new LongInterval(0L, 1000L);
        this.destFile = destFile;
        this.sourceVideoRangeMs = range;
        this.fps = 15;
        this.width = 360;
        this.useDithering = true;
        this.reverse = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GifParams) {
                GifParams gifParams = (GifParams) obj;
                if (Intrinsics.areEqual((Object) this.destFile, (Object) gifParams.destFile) && Intrinsics.areEqual((Object) this.sourceVideoRangeMs, (Object) gifParams.sourceVideoRangeMs) && this.fps == gifParams.fps && this.width == gifParams.width && this.useDithering == gifParams.useDithering && this.reverse == gifParams.reverse) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds destFile, the range, fps, width, useDithering and reverse in that order,
        // each step multiplied by 31.
        return Boolean.hashCode(this.reverse) + HashUtils.hashBoolean(HashUtils.hashInt(this.width, HashUtils.hashInt(this.fps, (this.sourceVideoRangeMs.hashCode() + (this.destFile.hashCode() * 31)) * 31, 31), 31), 31, this.useDithering);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Params(destFile=");
        sb.append(this.destFile);
        sb.append(", sourceVideoRangeMs=");
        sb.append(this.sourceVideoRangeMs);
        sb.append(", fps=");
        androidx.fragment.app.r_2.t(sb, this.fps, ", width=", this.width, ", useDithering=");
        sb.append(this.useDithering);
        sb.append(", reverse=");
        sb.append(this.reverse);
        sb.append(")");
        return sb.toString();
    }
}
