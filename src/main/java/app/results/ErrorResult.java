package app.results;

import app.editor.effects.OverlayState;

/**
 * An error of the music editor shown to the user: DEFAULT a failed file operation, MAX_EFFECTS the
 * timeline already holds as many music effects as allowed (so none can be placed).
 */
public final class ErrorResult extends OverlayState {
    public static final ErrorResult DEFAULT = new ErrorResult();
    public static final ErrorResult MAX_EFFECTS = new ErrorResult();

    private ErrorResult() {
    }
}
