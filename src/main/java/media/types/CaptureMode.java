/*
 * Three capture modes: pushed frames, video playback and high-quality photos.
 */
package media.types;

public enum CaptureMode {
    PUSH_FRAME,
    PLAY_VIDEO,
    HQ_PHOTO,
}
