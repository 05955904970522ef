package editor.model;

/** The companion object of ScreenMode; it has no members of its own. */
public final class ScreenModeCompanion {
}
