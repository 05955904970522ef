package app.analytics;

/** The editor section an analytics event is reported for. */
public enum EditorSection {
    MUSIC,
    VOICE_CHANGER
}
