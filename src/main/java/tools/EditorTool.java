package tools;

/**
 * The tools of the V2 editor's tool bar.
 */
public enum EditorTool {
    CAPTIONS,
    COLOR,
    DRAW,
    LOWER_THIRD,
    MASK,
    PIXELATION,
    SPEED,
    TRANSITION,
    VISUAL,
    VOICE
}
