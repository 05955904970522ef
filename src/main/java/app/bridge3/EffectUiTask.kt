package app.bridge3

import app.captions.VoiceRecorderHelper
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The main-thread step of a voice-over recording, picked by kind: 2 shows the growing voice
 * effect (held in a Ref) on the timeline without saving it; 3 shows the finished voice effect on
 * the timeline at once. The continuation is unused.
 */
class EffectUiTask(
    val helper: VoiceRecorderHelper,
    val effect: Any?,
    val continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> {
                val current = (effect as Ref.ObjectRef<EditorMusicEffect>).element
                helper.editorManager.updateEffect(current, false)
            }
            else -> helper.editorManager.updateEffect(effect as EditorMusicEffect, false)
        }
    }
}
