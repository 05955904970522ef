package app.session4;

import com.uxcam.screenaction.log.LogMessage;

import strings.DefinitionFactory;

/**
 * A log message whose text depends on which constructor built it. The SegmentState-first
 * constructor sets mode 0 and gives a batch-upload line. The String-first constructor sets mode 1
 * and gives an upload-complete line. build reads the session's fields each time it runs.
 */
public final class UploadLogMessage implements LogMessage {
    public final String localId;
    public final SegmentState session;
    public final int mode;

    public UploadLogMessage(SegmentState session, String localId) {
        mode = 0;
        this.session = session;
        this.localId = localId;
    }

    @Override
    public final String build() {
        // Mode 0 prints the session's id and localId as the backend ID. Any other mode uses the
        // completion format.
        switch (mode) {
            case 0:
                return DefinitionFactory.concat(new StringBuilder("[BATCH-UPLOAD] Updated session "), this.session.id, " with backend ID ", this.localId);
            default: {
                StringBuilder builder = androidx.fragment.app.r_2.n("[UPLOAD-FLOW] \u2713\u2713 Session upload COMPLETE - cleaning up session local=",
                        this.localId, " backend=");
                // This prints session.sessionId after backend=, session.uploading after
                // dataUploaded=, and session.failed after videoUploaded=.
                return builder.append(this.session.sessionId).append(" dataUploaded=").append(this.session.uploading)
                        .append(" videoUploaded=").append(this.session.failed).toString();
            }
        }
    }

    public UploadLogMessage(String localId, SegmentState session) {
        mode = 1;
        this.localId = localId;
        this.session = session;
    }
}
