package di;

/**
 * The screen state ScreenViewModel keeps under the saved-state key "state": the content state, the
 * payment sheet state and a flag (ActionSuspendLambda case 0 stores it with false).
 */
public final class CaptionsSource {
    public final Object contentState;
    public final Object sheetState;
    public final boolean flag;

    public CaptionsSource(Object contentState, Object sheetState, boolean flag) {
        this.contentState = contentState;
        this.sheetState = sheetState;
        this.flag = flag;
    }
}
