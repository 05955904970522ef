package model

/** One linked entry of the account, with its address formatted for the customer's locale where known. */
data class AccountEntry(
    val id: String,
    val primary: Boolean,
    val address: String?,
    val formattedAddress: String?
)
