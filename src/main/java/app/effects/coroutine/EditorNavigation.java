package app.effects.coroutine;

/** A screen of the editor that an export can hide, show again, and mark as loading. */
public interface EditorNavigation {
    void hideEditor();

    void showEditor();

    void setLoading(boolean loading);
}
