package app.zenteto;

/**
 * The music editor's preview presenter as the editor's view model holds it (an
 * {@link app.editor.music.EditMusicPresenter}, its only kind, through {@link ZenteToListener}).
 */
public interface CaptionsSource {
}
