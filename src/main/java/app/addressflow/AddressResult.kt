package app.addressflow

// The result of the address form: the address given, or null when cancelled.
class AddressResult(val address: Any?)
