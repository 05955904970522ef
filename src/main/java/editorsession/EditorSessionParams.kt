package editorsession

import app.language.Language

/** The editor session's launch parameters, as far as the captions read them: the caption language. */
interface EditorSessionParams {
    fun language(): Language
}
