package viewmodel

/** Timelines freed from the editor: the first freed index and how many were freed. */
data class TimelineRange(val start: Int, val count: Int)
