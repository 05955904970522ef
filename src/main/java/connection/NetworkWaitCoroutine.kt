package connection

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.CompletableDeferred
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import template.editor.TemplateEditorPlayer

/**
 * Launched by the template editor's network check when no internet network is there (kind 1):
 * waits until the device reports a network, then marks the internet available on the template
 * player. The wait ends with the player's scope; the network callback is removed either way.
 */
class NetworkWaitCoroutine(
    @JvmField val flag: Boolean,
    @JvmField val target: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Continuation<Unit>, Any?> {

    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        (suspend { waitForNetwork() }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun waitForNetwork() {
        val player = target as TemplateEditorPlayer
        val manager = player.networkMonitor.connectivityManager
        val available = CompletableDeferred<Unit>()
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                available.complete(Unit)
            }
        }
        manager.registerDefaultNetworkCallback(callback)
        try {
            available.await()
        } finally {
            manager.unregisterNetworkCallback(callback)
        }
        player.setInternetAvailable(true)
    }
}
