package model;

/** Where a recording track's picture comes from: the camera itself, or an extra (picture-in-picture) player. */
public enum PlaybackType {
    CAMERA,
    EXTRA
}
