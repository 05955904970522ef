package app.media3;

/** Stand-in for the payment sheet's wallet option picked with its default settings. */
public final class MediaDefaults {
    public static final MediaDefaults DEFAULT = new MediaDefaults();

    private MediaDefaults() {
    }
}
