package captionstyle

/** No caption is playable yet: the segment before any is found (index -1, no scroll target). */
object NoPlayableSegment : PlayableSegment(-1, false) {
    override fun toString(): String = "NoPlayableSegment"
}
