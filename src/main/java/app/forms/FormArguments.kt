package app.forms

// Arguments of a payment method form: the code of its payment method.
class FormArguments(val paymentMethodCode: String)
