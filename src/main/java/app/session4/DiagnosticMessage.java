/*
 * A LogMessage whose only state is an integer code, set once by either constructor. build() turns
 * that code into a fixed diagnostic text on each call, and callers hand the object to the logger.
 */
package app.session4;

import com.uxcam.screenaction.log.LogMessage;

public final class DiagnosticMessage implements LogMessage {
    /**
     * Chooses the text in build(). Codes 0 to 26 and 28 have their own message; any other value
     * gets the default text.
     */
    public final int code;

    @Override
    public String build() {
        // There is no case for 27. An instance built with the UploadFlowManager constructor
        // therefore returns the default text, and so does code 29, which WindowCallbackWrapper
        // passes when there is no touch recorder.
        switch (this.code) {
            case 0:
                return "Video sink is null; skipping drainEncoder()";
            case 1:
                return "Failed to write output format to sink";
            case 2:
                return "Failed to unlock canvas after render error";
            case 3:
                return "Skipping validation - foreground resume handled by lifecycle observer";
            case 4:
                return "Activity cleanup for session stop";
            case 5:
                return "Failed to Cancel Session";
            case 6:
                return "Successfully Cancelled Session";
            case 7:
                return "cancel session deleted from preference";
            case 8:
                return "Muxer is null during format change, skipping";
            case 9:
                return "Muxer is null, discarding sample";
            case 10:
                return "[BATCH-UPLOAD] Cannot re-verify: no application context";
            case 11:
                return "[BATCH-UPLOAD] Cannot re-verify: no app key";
            case 12:
                return "[BATCH-UPLOAD] Unable to decrement offline counter: context null";
            case 13:
                return "[BATCH-UPLOAD] Batch upload already in progress, skipping duplicate request";
            case 14:
                return "[BATCH-UPLOAD] Starting batch processing";
            case 15:
                return "[BATCH-UPLOAD] Sorted sessions by recency (most recent first)";
            case 16:
                return "[BATCH-UPLOAD] Batch processing complete";
            case 17:
                return "uxcam_push_notificationUXCamData is not available so this intent will be ignored.";
            case 18:
                return "RootViewsFinder: Unable to resolve global WindowManager";
            case 19:
                return "Pipeline components not available, falling back to BitmapFrameSource";
            case 20:
                return "Failed to create QueueBackedFrameSource, falling back to BitmapFrameSource";
            case 21:
                return "Error stopping encoder during release";
            case 22:
                return "Error releasing encoder";
            case 23:
                return "Video encoding failed after successful preparation, marking as no video";
            case 24:
                return "Error stopping scheduler during release";
            case 25:
                return "[VIDEO_CONFIG] Using legacy SettingsData-based config (no SessionContext or VideoConfig)";
            case 26:
                return "[CRASH-RECOVERY] BUG: Recovery state has null/empty sessionId";
            case 28:
                return "[UPLOAD-FLOW] BUG: onVideoProcessingComplete called with null/empty localSessionId";
            // Reached by every code without a case above, including negative values and values
            // over 28.
            default:
                return "CRITICAL: UXWindowCallback has null UXCamActivityData despite phase gating. This indicates initialization ordering bug.";
        }
    }


    /**
     * Accepts any int, with no range check, so out-of-range codes simply map to the default text.
     */
    public DiagnosticMessage(final int code) {
        this.code = code;
    }

    /**
     * The manager argument is never read; this constructor always sets code to 27.
     */
    public DiagnosticMessage(final UploadFlowManager manager) {
        this.code = 27;
    }
}
