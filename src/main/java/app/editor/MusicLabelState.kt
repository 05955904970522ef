package app.editor

/** The music label of the editor: the track's start on its source and the source duration. */
data class MusicLabelState(val start: String, val duration: String)
