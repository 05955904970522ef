package app.paymentevents

/** The customer canceled the payment. */
object CanceledEvent : PaymentEvent
