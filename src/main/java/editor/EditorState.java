package editor;

/** The editor's state holder: one shared instance in the editor module. */
public final class EditorState {
}
