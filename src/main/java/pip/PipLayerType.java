package pip;

/**
 * What a picture-in-picture layer shows: the camera picture or the extra (second) video.
 */
public enum PipLayerType {
    CAMERA,
    EXTRA
}
