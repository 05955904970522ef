package t0

import kotlin.coroutines.Continuation

/** A scrollable state: a runs block (a suspending function of the scroll scope) at the given priority (app.core2.ElementItem). */
interface f0_2 {
    suspend fun a(priority: r0.U_2, block: Function2<Any?, Continuation<Unit>, Any?>)
}
