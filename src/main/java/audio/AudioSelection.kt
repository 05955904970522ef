package audio

/** An audio item picked in the music browser. */
interface AudioSelection
