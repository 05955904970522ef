package app.zenteto

/**
 * The music editor's preview presenter as the editor's view model holds it (an
 * [app.editor.music.EditMusicPresenter], its only kind).
 */
typealias CaptionsSource = ZenteToListener
