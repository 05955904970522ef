package app.screen

/** The screen's state as far as the payment launcher needs it: the Link configuration of its payment. */
class ScreenStateData(@JvmField val paymentState: PaymentState?) {
    class PaymentState(@JvmField val configuration: Configuration?)

    class Configuration(@JvmField val linkConfiguration: Any?)
}
