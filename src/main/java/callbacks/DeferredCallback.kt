package callbacks

import lists.ItemAnimatorBase
import lists.ItemHolder

/**
 * Runs once a list's new contents are committed or an animation has ended; kind picks what it does.
 * Kind 18: the quiz view's edited answers are in place, so its validation goes on (onSuccess
 * proceeds). Kind 22: an item animator's add animation of a holder has ended (owner the animator,
 * next the holder).
 */
class DeferredCallback(private val owner: Any, private val next: Any, private val kind: Int) : Runnable, Tl.a_2 {
    override fun run() {
        when (kind) {
            22 -> (owner as ItemAnimatorBase).applyTo(next as ItemHolder)
            else -> (next as Tl.a_2).d()
        }
    }

    override fun d(): Any {
        run()
        return Unit
    }
}
