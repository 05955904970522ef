package app.zenteto;

/**
 * The music editor's preview presenter type ({@link app.editor.music.EditMusicPresenter}); the
 * editor's view model holds it as its {@link CaptionsSource}.
 */
public interface ZenteToListener extends CaptionsSource {
}
