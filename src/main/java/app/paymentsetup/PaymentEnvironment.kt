package app.paymentsetup

// The environment a payment flow runs in.
enum class PaymentEnvironment {
    Production,
    Test
}
