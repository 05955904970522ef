package app.storage

import app.camera3.CameraAREffectHandler
import app.editor4.ExoAudioPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Coroutine work picked by kind. Kind 16: the playback job of an ExoAudioPlayer (param). While the
 * job runs, the player's position is checked every POLL_INTERVAL_MS on the player's own queue:
 * inside a loop range, reaching its end seeks back to its start, and each new position is told to
 * the player's position listener. Kind 20: the camera screen's effects of a CameraAREffectHandler
 * (param) are loaded into its effects repository, whose effects the handler observes.
 */
class SuspendTaskLambda(private val param: Any?, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            16 -> {
                val audioPlayer = param as ExoAudioPlayer
                val check = object : Tl.a_2 {
                    override fun d(): Any? {
                        val player = audioPlayer.player ?: return Unit
                        var position = player.getCurrentPosition()
                        val loop = audioPlayer.loopRange
                        if (loop != null && position >= loop.last) {
                            player.seekTo(loop.first)
                            position = loop.first
                        }
                        if (position != audioPlayer.lastPlaybackCheckTime) {
                            audioPlayer.lastPlaybackCheckTime = position
                            audioPlayer.callback?.a(position)
                        }
                        return Unit
                    }
                }
                while (scope.isActive) {
                    audioPlayer.enqueue(check)
                    delay(POLL_INTERVAL_MS)
                }
            }
            20 -> {
                val effectHandler = param as CameraAREffectHandler
                suspendCoroutineUninterceptedOrReturn<Any?> {
                    effectHandler.effectsRepository.loadEffects(Jl.Interop.argument(it) as Jl.InteropContinuation)
                }
            }
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }

    private companion object {
        const val POLL_INTERVAL_MS = 50L
    }
}
