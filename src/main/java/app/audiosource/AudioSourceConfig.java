package app.audiosource;

/** The settings an audio source is created with (app.dispatch5.SessionCreator). */
public final class AudioSourceConfig {
}
