package app.zenteto;

import zenteto.ZenteToSettings;

/**
 * The music editor's preview presenter type ({@link app.editor.music.EditMusicPresenter}); the
 * editor's view model holds it as its {@link CaptionsSource}, which its Koin definition looks up
 * as {@link ZenteToSettings}.
 */
public interface ZenteToListener extends ZenteToSettings {
}
