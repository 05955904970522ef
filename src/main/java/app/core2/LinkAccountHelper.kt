/*
 * Helpers for a Link account store. They load the account bundle once and cache it, pick an entry
 * and format its profile value. They also route a loaded state to a holder and write
 * comma-separated question-mark placeholders.
 */
package app.core2

import account.ErrorOrigin
import account.LinkAccountLoaded
import account.LinkAccountState
import common.AccountFormatter
import errors.IllegalResultException
import link.LinkAccountHolder
import link.LinkAccountStore
import model.AccountEntry

object LinkAccountHelper {

    /** The account a Link request opens: the sheet's configuration, which names the customer. */
    @JvmStatic
    fun build(configuration: Any?): Any? = configuration

    fun LinkAccountStore.getLinkAccountState(): LinkAccountState = component.repository.state.value



    suspend fun loadLinkedAccount(store: LinkAccountStore): AccountEntry? {
        // The cached bundle wins; otherwise one fetch runs, and a failed or null fetch returns
        // null without caching anything.
        val bundleValue = store.cachedBundle
            ?: store.fetchAccount().getOrNull()
            ?: return null

        store.cachedBundle = bundleValue

        // A primary entry is preferred over the first entry, e.g. entries [a, b(primary)] picks b;
        // an empty list returns null.
        val chosen = bundleValue.entries.firstOrNull { it.primary } ?: bundleValue.entries.firstOrNull() ?: return null

        // The store state must be LinkAccountLoaded here or the cast throws; a missing details,
        // profile, value or locale leaves formattedAddress null.
        val formatted = (store.getLinkAccountState() as LinkAccountLoaded).details?.profile?.let { profile ->
            val value = profile.value
            val locale = profile.locale
            if (value == null || locale == null) null
            else AccountFormatter.create(locale).format(value)
        }

        return AccountEntry(
            id = chosen.id,
            primary = chosen.primary,
            address = chosen.address,
            formattedAddress = formatted
        )
    }

    fun dispatchLinkAccount(
        state: LinkAccountState,
        linkAccountHolder: LinkAccountHolder
    ) {
        // ErrorOrigin is ignored, a loaded state goes to the holder, and any other state throws
        // IllegalResultException.
        when (state) {
            ErrorOrigin -> Unit
            is LinkAccountLoaded -> linkAccountHolder.update(state)
            else -> throw IllegalResultException(0)
        }
    }

    fun appendPlaceholders(count: Int, sb: StringBuilder) {
        val placeholderStr = buildString {
            // Commas go only between marks: count 3 gives "?,?,?", while zero or a negative count
            // appends nothing.
            for (i in 0 until count) {
                append("?")
                if (i < count - 1) append(",")
            }
        }
        sb.append(placeholderStr)
    }
}
