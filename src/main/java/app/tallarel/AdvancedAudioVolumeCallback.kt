package app.tallarel

/** Status of a track generation task: still being generated, or done (ready to download). */
enum class AdvancedAudioVolumeCallback {
    PROCESSING,
    DONE
}
