package app.runner

import kotlin.coroutines.Continuation

/** A suspended runner: the continuation to resume when its step is done. */
class RunnerState(@JvmField val continuation: Continuation<Any?>)
