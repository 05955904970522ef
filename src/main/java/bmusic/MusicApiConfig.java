package bmusic;

/** The settings of the music catalogue's API (one per app); the callers only register it. */
public final class MusicApiConfig {
}
