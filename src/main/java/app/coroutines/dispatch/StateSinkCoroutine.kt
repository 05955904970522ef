/*
 * Passes a host's request or a bridge state on to a callback.
 */
package app.coroutines.dispatch

import app.bridge3.BridgeState
import app.core4.ComponentHost
import app.verify.VerificationCallback

suspend fun runSink(component: ComponentHost, verification: VerificationCallback) {
    // Throws ClassCastException unless the request is a SinkRequest.
    val request = component.request as SinkRequest
    verification.l(request)
}

suspend fun runHandler(input: BridgeState, handler: Tl.n_2): Any? {
    return handler.l(input)
}
