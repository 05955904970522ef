package app.editor.music

/** The fade state of the music track being edited, as the edit-track dialog names it. */
typealias MusicFadeState = app.music.FadeState
