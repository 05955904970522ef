package app.tracks

/**
 * Holds a track once it is loaded; empty when created.
 */
class TrackHolder {
    @JvmField
    var track: Any? = null
}
