package media;

/** The editor's media metadata reader (the MediaMetadataReader definition); the editor view model only keeps it. */
public final class DefaultMediaMetadataReader implements MediaMetadataReader {
}
