package link

import account.LinkAccountState
import kotlinx.coroutines.flow.StateFlow

/**
 * Where the Link account's entries come from: the bundle last read (cached by the caller) and a
 * fetch for a fresh one; the account state is read through component.repository.state.
 */
class LinkAccountStore(
    val component: Component,
    private val fetcher: suspend () -> Result<AccountBundle>
) {
    var cachedBundle: AccountBundle? = null

    suspend fun fetchAccount(): Result<AccountBundle> = fetcher()

    class Component(val repository: Repository)

    class Repository(val state: StateFlow<LinkAccountState>)

    /** The account's entries as fetched. */
    class AccountBundle(val entries: List<Entry>)

    class Entry(val id: String, val primary: Boolean, val address: String?)
}
