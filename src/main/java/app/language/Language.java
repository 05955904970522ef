package app.language;

/** Captions language as stored in a session (by constant name) and sent to the transcription service (by code). */
public enum Language implements languages.Language {
    ENGLISH("en", "English");

    private final String code;
    private final String displayName;

    Language(String code, String displayName) {
        this.code = code;
        this.displayName = displayName;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }
}
