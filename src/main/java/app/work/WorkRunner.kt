package app.work

import kotlin.coroutines.Continuation

/**
 * Processes records of work; passes its continuation by hand.
 */
fun interface WorkRunner {
    fun process(item: WorkItem?, continuation: Continuation<Any?>): Any?

    companion object {
        @JvmStatic
        fun run(runner: WorkRunner?, item: WorkItem?, continuation: Continuation<Any?>): Any? =
            runner!!.process(item, continuation)
    }
}
