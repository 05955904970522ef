package app.pip.player;

/**
 * Source of the picture-in-picture players the camera's render thread uses while recording. The
 * render thread builds its PipVideoSource itself; this object only has to be there (it is handed
 * from the DI graph through CameraProvider and CameraSdkManager to the render thread).
 */
public final class PipPlayerFactory {
}
