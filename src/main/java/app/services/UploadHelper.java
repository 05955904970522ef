package app.services;

import android.content.Context;

/**
 * Uploads a recorded session.
 */
public interface UploadHelper {
    void uploadSession(Context context, String sessionId);
}
