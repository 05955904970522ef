package music;

/** The editor's music library (the MusicLibrary definition); the editor view model only keeps it. */
public final class DefaultMusicLibrary implements MusicLibrary {
}
