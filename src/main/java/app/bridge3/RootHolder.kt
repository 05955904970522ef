package app.bridge3

import kotlinx.coroutines.flow.Flow

/**
 * A sheet's view model as its actions see it: the payment-method metadata state, and the flows
 * of effects, states and updates that its suspending blocks collect.
 */
interface RootHolder {
    val metadataState: Any?
    val effects: Flow<Any?>
    val flow: Flow<Any?>
    val flowHolder: FlowHolder

    interface FlowHolder {
        val updates: Flow<Any?>
    }
}
