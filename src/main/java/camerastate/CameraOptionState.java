package camerastate;

/**
 * A state a camera option's thumbnail frame can show (ThumbnailController.renderState): the
 * CameraOption values (IDLE, READY, PROCESSING, DONE, DONE_DISABLED).
 */
public interface CameraOptionState {
}
