package payments

/** Billing details; only the fields given go into the map. */
data class BillingDetailsParams(
    val email: String? = null,
    val name: String? = null,
    val phone: String? = null
) {
    fun toParamMap(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        email?.let { map["email"] = it }
        name?.let { map["name"] = it }
        phone?.let { map["phone"] = it }
        return map
    }
}
