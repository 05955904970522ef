/*
 * Mutable record for one recording segment. The id and creation time are fixed at construction,
 * the status starts at WAITING_FOR_DATA, and the upload, retry and file fields are free to change.
 * readSessionId attaches a source file and fills sessionId from it at most once.
 */
package app.session4;

import appinfo.AppNameResolver;
import com.uxcam.screenaction.log.Verbose;
import app.crypto.FileStatusMessage;

import java.io.File;

public final class SegmentState {

    public final String id;

    public String sessionId;

    public boolean hasVideo = false;

    public boolean hasAudio = false;
    public boolean closed = false;

    public long createdAt;
    public long lastUpdated = 0;


    public boolean ready = true;

    public boolean uploading = false;

    public boolean failed = false;

    public int retryCount = 0;
    public RecordingState status;

    public File sourceFile;


    public String tag;
    public File primaryFile;
    public File backupFile;

    public SegmentState(long createdAt, String id) {
        this.status = RecordingState.WAITING_FOR_DATA;
        this.id = id;
        this.createdAt = createdAt;
    }

    public final boolean hasSessionId() {
        return sessionId != null && !sessionId.isEmpty();
    }

    public final void readSessionId(File screenSegment) {
        // sourceFile is replaced on every call, even when sessionId is already known or the file
        // is null.
        this.sourceFile = screenSegment;
        // Only fetch sessionId if we don't already have it
        if (screenSegment != null && sessionId == null) {
            try {
                String sid = AppNameResolver.readSessionId(screenSegment);
                // A null or empty id read from the file leaves sessionId null, so a later call can
                // try again.
                if (sid != null && !sid.isEmpty()) {
                    this.sessionId = sid;
                }
            } catch (Exception e) {
                Verbose.debugE(new FileStatusMessage(screenSegment, 12), Verbose.LogTag.DEFAULT);
            }
        }
    }
}
