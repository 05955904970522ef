package textrange

/** A text range (start, end) packed in a Long: start in the high 32 bits, end in the low. */
object RangePacking {
    @JvmStatic
    fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun start(range: Long): Int = (range shr 32).toInt()

    @JvmStatic
    fun end(range: Long): Int = (range and 0xFFFFFFFFL).toInt()

    /** True when the range is a cursor (start equals end). */
    @JvmStatic
    fun isCollapsed(range: Long): Boolean = start(range) == end(range)
}
