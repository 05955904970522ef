// Stand-in for a payment SDK type (Stripe), not the real SDK: the callers' members only; it pays nothing.
package models

import com.stripe.android.model.StripeIntent

/** A payment or setup intent as the server sent it. */
class IntentModel(
    val id: String?,
    val status: StripeIntent.Status?,
    val nextActionData: Any?,
) {
    fun requiresAction(): Boolean = status == StripeIntent.Status.RequiresAction
}
