/*
 * Carries the four flags weighed when a screen recorder is chosen and renders them as one line for
 * the debug log.
 */
package app.session4;

import com.uxcam.screenaction.log.LogMessage;

/** The inputs of the screen recorder choice, as one debug log line. */
public final class RecorderChoiceLogMessage implements LogMessage {
    public final boolean isEmulator;
    public final boolean hasHardwareEncoder;
    public final boolean isBlocked;
    public final boolean prefersGl;

    public RecorderChoiceLogMessage(boolean isEmulator, boolean hasHardwareEncoder, boolean isBlocked, boolean prefersGl) {
        this.isEmulator = isEmulator;
        this.hasHardwareEncoder = hasHardwareEncoder;
        this.isBlocked = isBlocked;
        this.prefersGl = prefersGl;
    }

    @Override
    public String build() {
        // Each flag prints as true or false, e.g. "Choosing screen recorder: emulator=false,
        // hardwareH264Encoder=true, blockedModel=false, glModel=false".
        return "Choosing screen recorder: emulator=" + isEmulator + ", hardwareH264Encoder=" + hasHardwareEncoder
                + ", blockedModel=" + isBlocked + ", glModel=" + prefersGl;
    }
}
