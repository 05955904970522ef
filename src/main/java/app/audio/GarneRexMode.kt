package app.audio

/** Which tracks the music browser (GarneRex) offers. */
enum class GarneRexMode {
    ALL
}
