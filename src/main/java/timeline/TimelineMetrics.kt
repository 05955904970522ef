package timeline

/** Scroll offsets of a timeline (px): where it is now and where it started. */
interface TimelineMetrics {
    fun currentOffset(): Int

    fun startOffset(): Int
}
