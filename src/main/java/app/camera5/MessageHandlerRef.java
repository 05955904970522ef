package app.camera5;

/**
 * The camera's handle on the UI-side message handler (a CameraMessageHandler): the camera keeps
 * it under this type and casts it back to send its messages.
 */
public interface MessageHandlerRef {
}
