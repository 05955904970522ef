package messaging;

import app.upload.SessionUploadController;

/** Handles one channel message and answers it through the reply. */
public interface PigeonMessageHandler {
    void replyWithResult(Object message, SessionUploadController reply);
}
