package app.consent;

/** The kinds of stored data a consent covers. */
public enum ImagesEditorFragment {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA
}
