package editorstate;

import flow.MutableStateFlow;
import flow.StateFlowImpl;

/** Holds the editor's state as a flow. */
public final class EditorStateHolder {
    public final StateFlowImpl state = new MutableStateFlow(new EditorState(null, false, false, null));
}
