package app.interaction;

/** The companion of BorderSize; it holds nothing of its own. */
public final class BorderSizeCompanion {
}
