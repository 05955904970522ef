/*
 * A suspend lambda whose mode picks one action. Modes 0, 3 and 4 pause (300 ms, 600 ms, 600 ms).
 * Modes 1 and 2 run a call on the primary or secondary service client. Any other mode tests
 * whether the argument is positive.
 */
package app.garnerex

import clients.ServiceCall
import kinds.ServiceKind
import kotlinx.coroutines.delay
import locator.ServiceLocator

class TimedWaitCoroutine(
    private val mode: Int
) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                delay(300L)
                return Unit
            }
            1 -> {
                val client = ServiceLocator.get(ServiceKind.PRIMARY).await()
                return client.execute(ServiceCall(client, null, 0)).result
            }
            2 -> {
                val client = ServiceLocator.get(ServiceKind.SECONDARY).await()
                return client.execute(ServiceCall(client, null, 1)).result
            }
            3 -> {
                delay(600L)
                return Unit
            }
            4 -> {
                delay(600L)
                return Unit
            }
            else -> {
                // toInt truncates, so an argument of 0.9 becomes 0 and gives false.
                val label = (p1 as Number).toInt()
                return label > 0
            }
        }
    }
}
