package app.clips;

/**
 * The screen a saved clip session belongs to: editor, camera, trimmer or AI clipping. The restore
 * (LoadSessionContinuation) switches on the ordinal in this order.
 */
public enum ClipSessionType {
    EDITOR,
    CAMERA,
    TRIMMER,
    AI_CLIPPING
}
