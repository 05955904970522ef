/*
 * Frame pipeline settings in which only maxAgeMs, width, height and frameRate vary. Queue size 3,
 * the 40 ms wait budget, 75 percent buffer scale, RGB_565 format, both enabled flags and the 1000
 * ms and 500 ms shutdown timeouts are fixed values. Those fixed values appear only in hashCode and
 * toString.
 */
package app.session4;

import android.graphics.Bitmap;

public final class FramePipelineConfig {
    public final long maxAgeMs;
    public final int width;
    public final int height;
    public final int frameRate;

    public FramePipelineConfig(long maxAgeMs, int width, int height, int frameRate) {
        this.maxAgeMs = maxAgeMs;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
    }

    public int hashCode() {
        // Starts from the fixed queue size. Integer.hashCode(3) is 3, so result begins at 93, and
        // the constants and fields are then folded in through SessionUtils in the same order that
        // toString lists them.
        int result = Integer.hashCode(3) * 31;
        result = SessionUtils.encodeIntValue(75, SessionUtils.encodeLong(40L, SessionUtils.encodeLong(this.maxAgeMs, result)));
        result = (Bitmap.Config.RGB_565.hashCode() + result) * 31;
        result = SessionUtils.encodeIntValue(this.width, result);
        result = SessionUtils.encodeIntValue(this.height, result);
        result = SessionUtils.encodeLong(1000L, SessionUtils.encodeFlag(SessionUtils.encodeFlag(SessionUtils.encodeIntValue(this.frameRate, result), true), true));
        // Long.hashCode(500L) is 500 and is added last, for the fixed capture timeout.
        return Long.hashCode(500L) + result;
    }

    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof FramePipelineConfig) {
                final FramePipelineConfig framePipelineConfig = (FramePipelineConfig) other;
                // Only the four variable fields are compared. The constants are the same in every
                // instance, so equal objects still get equal hashes.
                if (this.maxAgeMs == framePipelineConfig.maxAgeMs) {
                    return this.width == framePipelineConfig.width
                            && this.height == framePipelineConfig.height
                            && this.frameRate == framePipelineConfig.frameRate;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Prints the fixed settings under their names alongside the four fields, so a logged config
     * shows every value the pipeline uses.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder()
                .append("FramePipelineConfig(maxQueueSize=")
                .append(3)
                .append(", maxAgeMs=")
                .append(this.maxAgeMs)
                .append(", contextWaitBudgetMs=")
                .append(40L)
                .append(", bufferScalePercent=");

        stringBuilder.append(75)
                .append(", bufferFormat=")
                .append(Bitmap.Config.RGB_565)
                .append(", width=")
                .append(this.width)
                .append(", height=")
                .append(this.height)
                .append(", frameRate=");

        stringBuilder.append(this.frameRate)
                .append(", enableInPlaceOcclusion=")
                .append(true)
                .append(", enableBlackFramesOnPause=")
                .append(true)
                .append(", shutdownDrainTimeoutMs=")
                .append(1000L)
                .append(", shutdownCaptureTimeoutMs=")
                .append(500L)
                .append(")");

        return stringBuilder.toString();
    }
}
