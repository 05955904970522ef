package feature

/** A one-time event for live data: its value is handed out once, later reads get null. */
class ConsumableEvent<T>(private val value: T) {
    private var consumed = false

    fun consume(): T? {
        if (consumed) return null
        consumed = true
        return value
    }

    fun peek(): T = value
}
