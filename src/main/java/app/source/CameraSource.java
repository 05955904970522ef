package app.source;

/** Where the camera screen's media comes from; the view model only keeps it. */
public interface CameraSource {
}
