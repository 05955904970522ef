package payments

/** What the customer entered for a payment, handed on to its confirmation. */
class PaymentInput
