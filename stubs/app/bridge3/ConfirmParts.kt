// Stand-in for the Stripe Link account service and checkout the payment sheet confirms through: no account is
// ever verified and every confirmation fails (unpaid).
package app.bridge3

import link.AccountStatus

/** What the payment's metadata tells of the customer's Link account: the account and where it stands. */
class LinkInfo(val account: String?, val status: AccountStatus)

/**
 * The Link account check made before a payment: the account info last given, the known
 * accounts' states and their verification. This build has no Link service, so no account is
 * verified.
 */
class LinkHelper {
    var info: LinkInfo? = null
        private set
    val accountStore = AccountStore()

    fun setLinkInfo(linkInfo: LinkInfo?) {
        info = linkInfo
    }

    /** Verifying needs the Link service; without it the account is not logged in. */
    suspend fun verify(account: String): Boolean = false

    /** The state of each account the sheet has looked at. */
    class AccountStore {
        private val entries = HashMap<String, Entry>()

        fun get(account: String): Entry = entries.getOrPut(account) { Entry(AccountSnapshot(false, AccountSnapshot.Config(false))) }
    }

    class Entry(private val snapshot: AccountSnapshot) {
        fun current(): AccountSnapshot = snapshot
    }

    /** One account's state: whether it is valid and its configuration (locked or not). */
    class AccountSnapshot(private val valid: Boolean, val config: Config) {
        fun isValid(): Boolean = valid

        class Config(val locked: Boolean)
    }
}

/** Confirms the selected payment. Payments are not taken in this build: every checkout fails. */
class Checkout {
    suspend fun confirm(): Any? = checkout.CheckoutFailure(IllegalStateException("Payments are not available"))
}

/**
 * Confirms a saved payment method straight from the sheet when the intent allows it. No payment
 * can be confirmed in this build, so it never does.
 */
class ConfirmationHandler {
    fun shouldConfirm(intent: Any?, paymentMethod: Any?, mode: Any?): Boolean = false

    fun confirm(paymentMethod: Any?, callback: ConfirmCallback) {
    }
}

/** The sheet's arguments: how it lays out its payment methods. */
class ConfirmArgs(val layout: ActionCallbackB?)

/** The sheet's Link configuration: the mode Link runs in (null for none). */
class LinkConfig(val mode: Any?)

/** The sheet's screens: the back stack whose state holds the screen in front. */
class SheetNavigation {
    val backStack = BackStack()

    class BackStack {
        val state = State()
    }

    class State {
        var screen: Any? = null

        fun current(): Any? = screen
    }
}
