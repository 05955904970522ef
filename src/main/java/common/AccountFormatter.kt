package common

import android.telephony.PhoneNumberUtils

/** Formats a customer's number for the country (ISO code) given to [create]. */
class AccountFormatter private constructor(private val countryIso: String) {

    /** The number in the country's format, or as given when it cannot be formatted. */
    fun format(value: String): String = PhoneNumberUtils.formatNumber(value, countryIso) ?: value

    companion object {
        fun create(locale: String): AccountFormatter = AccountFormatter(locale)
    }
}
