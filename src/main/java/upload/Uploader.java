package upload;

import events.EventRecord;

/** Sends the stored events of one transport. */
public interface Uploader {
    void upload(EventRecord record, int attemptNumber, boolean force);
}
