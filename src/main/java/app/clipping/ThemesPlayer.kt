package app.clipping

/** The engine that plays the AI clipping themes; stopped when the screen closes. */
interface ThemesPlayer {
    fun stop()
}
