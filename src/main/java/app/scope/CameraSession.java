package app.scope;

/** A camera task waiting for its outcome: complete hands it the result (or the failure). */
public interface CameraSession {
    void complete(Object outcome);
}
