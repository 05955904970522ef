package app.clips;

/** The screen a saved clip session belongs to: camera, AI clipping, trimmer or editor. */
public enum ClipSessionType {
    CAMERA,
    AI_CLIPPING,
    TRIMMER,
    EDITOR
}
