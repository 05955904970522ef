package app.results;

/** The kind of result the camera screen submits with its records (CameraResults.type). */
public interface ResultType {
}
