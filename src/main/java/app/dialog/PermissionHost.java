package app.dialog;

/**
 * A screen that needs the camera and microphone permissions to show its preview; the video
 * creation activity tells it when they were granted.
 */
public interface PermissionHost {
}
