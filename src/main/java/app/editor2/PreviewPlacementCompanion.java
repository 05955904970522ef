package app.editor2;

/** The companion of PreviewPlacement (its Companion field); callers use none of its members. */
public final class PreviewPlacementCompanion {
}
