package address

/** The fields of an address form, each with the identifier its entries are stored under. */
enum class AddressField(private val id: String) {
    Name("name"),
    Line1("line1"),
    Line2("line2"),
    City("city"),
    State("state"),
    PostalCode("postal_code"),
    Country("country");

    fun identifier(): String = id
}
