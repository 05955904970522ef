package customer

/** A screen of the customer's payment-method sheet. */
interface SheetScreen
