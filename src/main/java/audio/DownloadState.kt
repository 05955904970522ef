package audio

/** Where a track's download stands. */
enum class DownloadState {
    IDLE,
    DOWNLOADING,
    DONE
}
