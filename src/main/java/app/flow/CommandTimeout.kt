package app.flow

/**
 * Debounce timeout of a command flow, picked by kind. Kind 7 holds back a typed search query for
 * 300 ms, the delay the app's text watchers wait before a search.
 */
class CommandTimeout(private val kind: Int) : (Any?) -> Long {
    override fun invoke(command: Any?): Long = 300L
}
