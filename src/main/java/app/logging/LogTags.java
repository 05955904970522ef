package app.logging;

/** The log tags of a part of the app; kind tells which, DEFAULT is kind 0 (app.di.definitions.DefinitionFactory 11). */
public final class LogTags {
    public static final LogTags DEFAULT = new LogTags(0);

    public final int kind;

    public LogTags(int kind) {
        this.kind = kind;
    }
}
