package app.editor2;

/** The companion of PreviewPosition (its Companion field); callers use none of its members. */
public final class PreviewPositionCompanion {
}
