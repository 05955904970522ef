package app.checkout

// Default values of a payment form: none set.
class FormDefaults
