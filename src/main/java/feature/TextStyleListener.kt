package feature

import text.TextGroup

/** Receives the text style panel's choices: a style type, a text group, and the end of styling. */
interface TextStyleListener {
    fun onTextStyleSelected(type: TextStyleType)

    fun onTextGroupSelected(group: TextGroup)

    fun onTextStyleChangesCompleted(canceled: Boolean)
}
