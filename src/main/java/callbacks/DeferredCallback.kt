package callbacks

/**
 * Runs once a list's new contents are committed; kind picks what it does. Kind 18: the quiz view's edited
 * answers are in place, so its validation goes on (onSuccess proceeds).
 */
class DeferredCallback(private val owner: Any, private val next: Any, private val kind: Int) : Runnable {
    override fun run() {
        (next as Tl.a_2).d()
    }
}
