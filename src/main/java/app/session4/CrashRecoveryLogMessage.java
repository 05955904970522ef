/*
 * Builds one of three crash-recovery log lines for a video recovery state, chosen by kind when
 * build() runs rather than when the message is created.
 */
package app.session4;

import com.uxcam.screenaction.log.LogMessage;

public final class CrashRecoveryLogMessage implements LogMessage {
    public final int kind;
    public final VideoRecoveryState recovery;

    public CrashRecoveryLogMessage(VideoRecoveryState videoRecoveryState, int i2) {
        this.kind = i2;
        this.recovery = videoRecoveryState;
    }

    @Override
    public final String build() {
        // kind 0 reports a missing or empty video, kind 1 a found recovery state, and any other
        // value a failed remux.
        switch (this.kind) {
            case 0:
                VideoRecoveryState state = this.recovery;
                return "[CRASH-RECOVERY] Video file not found or empty for session: " + state.sessionId + " path=" + state.videoPath;
            case 1:
                StringBuilder builder = new StringBuilder("[CRASH-RECOVERY] Found video recovery state for session: ");
                VideoRecoveryState recoveryState = this.recovery;
                // Age is taken at build time as the current time minus createdAt; for example,
                // createdAt 1500 ms before the call shows an age of 1500ms.
                return K.GeneratedCodeHelpers.m(builder.append(recoveryState.sessionId).append(" (age: "), System.currentTimeMillis() - recoveryState.createdAt, "ms)");
            default:
                return "[CRASH-RECOVERY] Remux failed for session: " + this.recovery.sessionId;
        }
    }
}
