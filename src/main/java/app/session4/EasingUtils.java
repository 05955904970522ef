package app.session4;

import app.core2.CameraCallbackHandler;
import connection.ConnectionHolder;

/**
 * The session manager's gesture side: its gesture queue, the components' JSON writer and the
 * gesture connection.
 */
public final class EasingUtils {
    public static final Companion Companion = new Companion();

    /** Loaded before the first instance is made. */
    public static final class Companion {
        private Companion() {
        }
    }

    public final SessionUploadHelper gestureQueue;
    public final CameraCallbackHandler jsonWriter;
    public final ConnectionHolder connection;

    public EasingUtils(SessionUploadHelper gestureQueue, CameraCallbackHandler jsonWriter, ConnectionHolder connection) {
        this.gestureQueue = gestureQueue;
        this.jsonWriter = jsonWriter;
        this.connection = connection;
    }
}
