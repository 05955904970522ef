package holder;

import app.upload.SessionUploadController;

/** Handles input and reports its result to callback. */
public interface CallbackHolder {
    void handle(Object input, SessionUploadController callback);
}
