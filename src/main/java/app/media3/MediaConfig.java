package app.media3;

/** The media settings of a composer. */
public final class MediaConfig {
}
