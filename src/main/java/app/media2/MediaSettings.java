package app.media2;

/**
 * Settings a media control keeps for its view (app.editor.music.MusicConfigHolder: the voice-over
 * button's countdown view). Callers use only the implementing class.
 */
public interface MediaSettings {
}
