package app.editor.effects;

/** The companion of {@link EdgePosition} (EdgePosition.Companion); its readers call no members on it. */
public final class CacheStorage {
}
