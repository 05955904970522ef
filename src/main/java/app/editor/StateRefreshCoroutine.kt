/*
 * Refreshes editor state in one of two modes chosen by the public constructor. The view-model form
 * prefetches effects, publishes an AppliedEffectsState unless an update is running, may start a
 * reload, and then restores playback. The session form passes its flags and callback to the
 * session's dispatch. The private constructor fills only the fields its mode uses, so the !! reads
 * hold.
 */
package app.editor

import app.camera.config2.CacheHolder
import kotlinx.coroutines.launch
import app.session4.CompletionCallback
import app.session4.SessionState
import session.dispatchWithDefaults

class StateRefreshCoroutine private constructor(private val kind: Int, private val forceRefresh: Boolean, private val notify: Boolean, private val model: EditorViewModel?, private val source: SessionState?, private val callback: CompletionCallback?) {

    constructor(model: EditorViewModel, forceRefresh: Boolean, notify: Boolean) : this(0, forceRefresh, notify, model, null, null)

    constructor(source: SessionState, forceRefresh: Boolean, notify: Boolean, callback: CompletionCallback) : this(1, forceRefresh, notify, null, source, callback)

    suspend fun invokeSuspend() {
        if (kind == 0) {
            val viewModel = model!!
            viewModel.editorSession.prefetchEffects()
            // TimedStateCoroutine kind 3 sets isUpdating, so no state is published while that
            // reload is in progress.
            if (!viewModel.isUpdating.get()) {
                // The fifth flag is true when tracks exist or a voice recording does: with no
                // tracks and a recording, !(true && false) gives true.
                viewModel.playbackState.i(
                    AppliedEffectsState(
                        viewModel.effectsManager.hasVisualEffects(),
                        viewModel.effectsManager.hasTimeEffects(),
                        viewModel.effectsManager.hasMaskEffects(),
                        viewModel.effectsManager.hasColorEffects(),
                        !(viewModel.getTracks().isEmpty() && !viewModel.effectsManager.hasVoiceRecording()),
                        viewModel.effectsManager.hasTextEffects(),
                        viewModel.effectsManager.hasStickerEffects(),
                        EditorViewModel.hasOverlayEffect(viewModel),
                        viewModel.effectsManager.hasBlurEffects(),
                        viewModel.effectsManager.hasTransitions(),
                        EditorViewModel.isFeatureEnabled(viewModel)
                    )
                )
            }
            if (forceRefresh) {
                // The reload runs as a separate coroutine on the io dispatcher, and this method
                // does not wait for it before restoring playback.
                androidx.lifecycle.e0_2.m(viewModel).launch(CacheHolder.cache.io) {
                    TimedStateCoroutine(3, viewModel).invokeSuspend()
                }
            }
            if (!viewModel.wasPlayingBeforeSeek) viewModel.restorePlayback(notify)
            return
        }

        // The first parameter of the session call keeps its default value.
        source!!.dispatchWithDefaults(forceRefresh = forceRefresh, label = "", notify = notify, callback = callback!!)
    }
}
