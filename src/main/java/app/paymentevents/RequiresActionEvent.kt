package app.paymentevents

/** The payment needs a further action from the customer. */
object RequiresActionEvent : PaymentEvent
