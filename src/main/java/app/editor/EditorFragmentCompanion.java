package app.editor;

/** The type of EditorFragment's companion object. */
public interface EditorFragmentCompanion {
}
