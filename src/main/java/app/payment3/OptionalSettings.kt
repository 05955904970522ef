package app.payment3

// The optional settings of a payment method metadata are its PaymentSettings.
typealias OptionalSettings = PaymentSettings
