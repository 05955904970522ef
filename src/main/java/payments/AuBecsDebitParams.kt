package payments

/** Australian BECS direct-debit account: BSB and account number. */
class AuBecsDebitParams(val bsbNumber: String, val accountNumber: String) {
    fun toParamMap(): Map<String, Any?> =
        hashMapOf("bsb_number" to bsbNumber, "account_number" to accountNumber)
}
