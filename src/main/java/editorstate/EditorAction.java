package editorstate;

/** An action the editor is asked to take; the editor state holds the latest one. */
public interface EditorAction {
}
