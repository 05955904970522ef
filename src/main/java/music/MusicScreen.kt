package music

/** The screens of the music editor. */
enum class MusicScreen {
    EDIT_MUSIC
}
