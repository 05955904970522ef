package editorstate;

/** The editor's state: the pending action, whether it is busy or dirty, and the current selection. */
public final class EditorState {
    public final EditorAction action;
    public final boolean busy;
    public final boolean dirty;
    public final Object selection;

    public EditorState(EditorAction action, boolean busy, boolean dirty, Object selection) {
        this.action = action;
        this.busy = busy;
        this.dirty = dirty;
        this.selection = selection;
    }

    /** A copy in which each field whose bit is set in mask (2 busy, 4 dirty, 8 selection, 1 action) keeps the state's value. */
    public static EditorState copy(EditorState state, EditorAction action, boolean busy, boolean dirty, Object selection, int mask) {
        return new EditorState(
                (mask & 1) != 0 ? state.action : action,
                (mask & 2) != 0 ? state.busy : busy,
                (mask & 4) != 0 ? state.dirty : dirty,
                (mask & 8) != 0 ? state.selection : selection);
    }
}
