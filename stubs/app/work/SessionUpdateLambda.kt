// Stand-in for a payment SDK session update (Stripe), not the real SDK.
package app.work

import app.model.Session
import kotlinx.coroutines.CoroutineScope

/** Updates a session on its dispatcher (kind 1); the stand-in has nothing to update and gives Unit. */
class SessionUpdateLambda(
    private val session: Session,
    private val flag: Boolean,
    private val enabled: Boolean,
    private val kind: Int,
) {
    suspend fun invoke(scope: CoroutineScope): Any? = Unit
}
