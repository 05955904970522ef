package app.editor;

/**
 * A status of the V1 editor's auto-cut track as its state flow carries it (the AutoCutStateOption
 * instances).
 */
public abstract class CaptionsStatus {
}
