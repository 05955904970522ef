package app.editor;

/**
 * The host the V1 editor's actions hand back to. It has no members: where it is used, holders are
 * cast to VideoCreationActivity (back press, opening the trimmer).
 */
public interface EditorHost2 {}
