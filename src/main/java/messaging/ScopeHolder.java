package messaging;

import app.upload.SessionUploadController;

/** Handles one channel message and answers it through the reply. */
public interface ScopeHolder {
    void handle(Object message, SessionUploadController reply);
}
