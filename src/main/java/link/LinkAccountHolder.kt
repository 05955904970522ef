/*
 * Keeps the most recently loaded Link account in a state flow. It is null until update first runs,
 * and account exposes the same flow typed as a StateFlow.
 */
package link

import account.LinkAccountLoaded
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Holds the last loaded Link account. */
class LinkAccountHolder {
    private val _account = MutableStateFlow<LinkAccountLoaded?>(null)
    val account: StateFlow<LinkAccountLoaded?> = _account

    fun update(state: LinkAccountLoaded) {
        _account.value = state
    }
}
