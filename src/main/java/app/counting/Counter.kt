package app.counting

import java.util.concurrent.atomic.AtomicInteger

/**
 * A count of pending elements.
 */
class Counter(initial: Int) {
    @JvmField
    val value: Any = AtomicInteger(initial)
}
