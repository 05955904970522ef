package app.editor;

/**
 * Empty marker type; ProcessingStateHandler casts a non-null host to VideoCreationActivity.
 */
public interface EditorHost {}
