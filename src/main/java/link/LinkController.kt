package link

import java.util.function.Supplier

/**
 * Runs the Link screens: its configuration, the component giving the account's state, and what it
 * does on each event. This build has no Link flow, so events go nowhere.
 */
class LinkController(val configuration: Any?, val component: Component) {
    class Component(val stateProvider: Supplier<AccountState>)

    fun handle(event: Any?) {
    }
}
