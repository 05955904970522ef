package app.editor

import app.editor.effects.ResultEvent

/** The host of the images editor: told to go on to the next stage, and given the prepared images. */
interface ActionCallback : EditorHost {
    fun applyNextStageChange()

    fun onImagesPrepared(result: ResultEvent)
}
