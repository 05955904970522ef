// Stand-in for the payment SDK's update request of saved payment details (Stripe Link), not the real SDK.
package app.data

/** What an update of a saved card sends: the card, whether it becomes the default (null: unchanged) and its fields. */
class UpdatePaymentDetailsParams(
    val paymentMethodId: String,
    val setAsDefault: Boolean?,
    val fields: LinkedHashMap<String, String>,
)
