package app.captions2;

/**
 * The host of a VideoTrimBottomSheet (a parent fragment or the activity). It has no members:
 * where results are handed back, the host is cast to TemplateEditorFragment2.
 */
public interface TrimCallbacks {}
