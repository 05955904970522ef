package app.editor

import app.camera.config2.CacheHolder
import app.dispatch6.SessionEditor
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TimedStateCoroutine(private val kind: Int, private val model: EditorViewModel) : suspend (CoroutineScope) -> Unit {
    /** Java callers launch it as a coroutine block, passing a completion that is not kept. */
    constructor(kind: Int, model: EditorViewModel, completion: Continuation<*>?) : this(kind, model)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // Kinds 1, 2 and the default wait 300, 200 and 100 ms before setting the auto-cut state
        // (idle, loaded, loading).
        when (kind) {
            0 -> model.processor.stopProcessing()
            1 -> {
                delay(300L)
                model.autoCutState.k(null, AutoCutStateOption.IDLE)
            }
            2 -> {
                delay(200L)
                model.autoCutState.k(null, AutoCutStateOption.LOAD_FINISHED)
            }
            3 -> {
                model.progressJob?.cancel(null)
                // The old progress job is cancelled first so at most one runs. Kind 4 falls to the
                // default branch and sets LOAD_STARTED after 100 ms.
                model.progressJob = androidx.lifecycle.e0_2.m(model).launch(EmptyCoroutineContext) {
                    TimedStateCoroutine(4, model).invokeSuspend()
                }
                // Must be set before loading, since StateRefreshCoroutine skips posting playback
                // state while this is true.
                model.isUpdating.set(true)
                val editorEffects = (model.aspectProvider as SessionEditor).loadEditorEffects()
                model.editorEffects = editorEffects
                // The effects are loaded off the main thread, but TaskCoroutine runs on main.
                withContext(CacheHolder.cache.main) {
                    TaskCoroutine(model, editorEffects).invokeSuspend()
                }
            }
            else -> {
                delay(100L)
                model.autoCutState.k(null, AutoCutStateOption.LOAD_STARTED)
            }
        }
    }
}
