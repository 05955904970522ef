// Stand-in for a payment SDK session (Stripe), not the real SDK.
package app.model

import kotlin.coroutines.CoroutineContext

/** A session whose updates run on its own dispatcher. */
interface Session {
    val dispatcher: CoroutineContext
}
