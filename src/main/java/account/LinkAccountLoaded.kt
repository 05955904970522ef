package account

/** A Link account that has been read, with the customer's details where known. */
class LinkAccountLoaded(val details: Details?) : LinkAccountState {

    /** The account's details. */
    class Details(val profile: Profile?)

    /** The customer's profile: a value (as typed) and the locale (country) it is formatted for. */
    class Profile(val value: String?, val locale: String?)
}
