package app.media2;

/** The type under which Java code holds the captions timeline editor's Kotlin companion object. */
public interface CaptionsEditorCompanion {
}
