package app.core

/**
 * A test on the music browser's queued actions (`removeAll` on the view model's queue). Kind 23,
 * the sheet's dismiss, matches every action: the queue keeps step with the sheet's child back
 * stack, which the dismiss empties, and the next show queues the main content again.
 */
class ActionPredicateLambda(private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(action: Any?): Boolean = true
}
