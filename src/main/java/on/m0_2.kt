package on

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

/**
 * A coroutine job under its short member names: a is isActive, c cancels with the cause given
 * (null for none).
 */
interface m0_2 : Job {
    fun a(): Boolean = isActive

    fun c(cause: CancellationException?) = cancel(cause)
}
