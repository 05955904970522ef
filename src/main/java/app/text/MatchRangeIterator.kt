package app.text

/**
 * An [Iterator] that returns ranges of substrings of an input [CharSequence], determined by a finder function.
 */
internal class MatchRangeIterator(private val input: MatchSource) : Iterator<IntRange> {

    // State: -1 = not computed, 0 = computed no next, 1 = computed has next
    private var state = -1
    private var searchEnd = 0.coerceIn(0, input.text.length)
    private var nextSearchFrom = searchEnd
    private var nextRange: IntRange? = null
    private var matchCount = 0

    private fun computeNext() {
        val currentFrom = nextSearchFrom
        // A negative start means the tail range was already produced, so iteration ends.
        if (currentFrom < 0) {
            state = 0
            nextRange = null
            return
        }
        
        val limit = input.limit
        // A limit of zero or less means no limit, and then matchCount is not incremented. Once the
        // count reaches the limit, the rest of the text becomes the final range.
        if (limit > 0 && ++matchCount >= limit || currentFrom > input.text.length) {
            nextRange = searchEnd..input.text.lastIndex
            nextSearchFrom = -1
        } else {
            val match = input.finder(input.text, currentFrom)
            if (match == null) {
                nextRange = searchEnd..input.text.lastIndex
                nextSearchFrom = -1
            } else {
                val (index, position) = match
                // For "a,b" with a match at index 1 and length 1, this yields 0..0 and the next
                // range starts at 2.
                nextRange = (searchEnd until index)
                searchEnd = index + position
                // Reduce the risk of infinite loops if position is 0
                nextSearchFrom = searchEnd + (if (position == 0) 1 else 0)
            }
        }
        state = 1
    }

    override fun hasNext(): Boolean {
        if (state == -1) computeNext()
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1) computeNext()
        if (state == 0) throw NoSuchElementException()
        val ranges = nextRange as IntRange
        nextRange = null
        state = -1 // Reset state to compute next element on the next call
        return ranges
    }
}
