/*
 * Builds a one-line diagnostic message from four codec-selection flags given at construction, plus
 * the device API level, which is read each time build() runs.
 */
package app.session4;

import android.os.Build;

import com.uxcam.screenaction.log.LogMessage;

/**
 * Diagnostic logging for codec selection.
 */
public final class CodecSelectionLog implements LogMessage {
    public final boolean isEmulator;
    public final boolean hasHwEncoder;
    public final boolean isMediaCodecDenied;
    public final boolean requiresGL;

    public CodecSelectionLog(boolean isEmulator, boolean hasHwEncoder, boolean isMediaCodecDenied, boolean requiresGL) {
        this.isEmulator = isEmulator;
        this.hasHwEncoder = hasHwEncoder;
        this.isMediaCodecDenied = isMediaCodecDenied;
        this.requiresGL = requiresGL;
    }

    @Override
    public String build() {
        // Produces, for example, "CodecSelector: isEmulator=true hasHwEncoder=false
        // isMediaCodecDenied=false requiresGL=true apiLevel=" followed by the SDK level.
        StringBuilder sb = new StringBuilder();
        sb.append("CodecSelector: isEmulator=").append(isEmulator);
        sb.append(" hasHwEncoder=").append(hasHwEncoder);
        sb.append(" isMediaCodecDenied=").append(isMediaCodecDenied);
        sb.append(" requiresGL=").append(requiresGL);
        sb.append(" apiLevel=").append(Build.VERSION.SDK_INT);
        return sb.toString();
    }
}
