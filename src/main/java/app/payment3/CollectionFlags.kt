package app.payment3

// Which billing details a form collects: name, email, phone and address.
class CollectionFlags(
    val name: Boolean,
    val email: Boolean,
    val phone: Boolean,
    val address: Boolean
)
