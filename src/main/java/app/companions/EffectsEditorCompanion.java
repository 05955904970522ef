package app.companions;

/** The type under which Java code holds the blur timeline editor's Kotlin companion object. */
public interface EffectsEditorCompanion {
}
