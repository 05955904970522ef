package app.core2

import qualifier.Qualifier

object CoroutineHelper {

    suspend fun awaitMainResult(store: p1.A_2): p1.p_2 {
        // Keeps requesting Main states and never returns until one qualifies.
        while (true) {
            val state = store.a(p1.h_2.Main)

            // Only events with one of the 0x42 flags set are considered
            if ((state.c and 0x42) != 0) {
                // Every item has to pass the check before the first one is returned
                val allDone = state.a.all { item ->
                    !item.b() && !item.h && item.d
                }

                // all() is true on an empty list, so an empty list keeps waiting
                // for the next Main state.
                if (allDone && state.a.isNotEmpty()) {
                    return state.a[0]
                }
            }
        }
    }

    fun wrapString(value: String): Qualifier =
        Qualifier(value)
}
