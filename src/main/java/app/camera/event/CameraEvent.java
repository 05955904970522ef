package app.camera.event;

/** An event of the camera screen: a camera, playback, recording or overlay change. */
public interface CameraEvent {
}
