package app.session;

/** How the editor mixes the video's own sound with the music; DEFAULT is the state a cleared editor starts from. */
public enum AudioMixState {
    DEFAULT
}
