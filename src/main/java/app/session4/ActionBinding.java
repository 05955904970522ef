package app.session4;

/**
 * What triggered a cancel request: the public API, a data filter, the app already being in the
 * background, or a technical fault.
 */
public abstract sealed class ActionBinding permits ApiCallTrigger, DataFilterTrigger, BackgroundTrigger, ImagesEditorFragment {
}
