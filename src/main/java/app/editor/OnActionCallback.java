package app.editor;

/** The host of the V1 editor (parent fragment or activity): what the editor asks of it. */
public interface OnActionCallback extends EditorHost2 {
    void onEditorStateChanged(Object state);

    void onOpenScreen(Object screen);

    void onError(Object error);

    void onExport(Object export);

    void onDialogRequested(Object dialog);

    void onNavigationEvent(Object event);
}
