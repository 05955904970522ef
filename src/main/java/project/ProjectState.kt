package project

/** What a saved editor project holds: header, volume, speed, visual effects, tracks and music tracks. */
data class ProjectState(
    val header: ProjectHeader,
    val volume: Any?,
    val speed: Any?,
    val visualEffects: List<*>,
    val tracks: List<*>,
    val musicTracks: List<*>
)
