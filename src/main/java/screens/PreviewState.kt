package screens

/** Whether a screen's preview should be playing. */
class PreviewState {
    @Volatile
    var isPlaying: Boolean = false
}
