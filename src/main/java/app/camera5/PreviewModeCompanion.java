package app.camera5;

/**
 * Companion object of PreviewMode; it holds nothing.
 */
public final class PreviewModeCompanion {
}
