package app.editor

import app.effects.coroutine.EffectsData

class MusicEffectLoader(private val model: EditorViewModel, private val index: Int, private val kind: Int) {
    suspend fun invokeSuspend() {
        // Kind 0 rebuilds the music waveform. Any other kind refreshes the effect lists, and index
        // then selects the action.
        if (kind == 0) {
            val effect = model.musicEffect ?: run { model.waveform.i(emptyList<Any?>()); return }
            val sourceUri = effect.sourceUri
            val soundData = model.waveformLoader.loadSoundData(sourceUri)
            // A missing music effect or missing sound data leaves an empty waveform. Otherwise
            // at most the first index samples are kept.
            val list = soundData?.resample(index.toFloat(), effect.sourceDurationMs, effect.sourceDurationMs, 0L)?.take(index)
            model.waveform.i(list ?: emptyList<Any?>())
            return
        }

        val liveData = model.effectItems
        val session = model.editorSession
        // The session's masks as effects (the AR store's list is a load result), the panel's source for 1001.
        val effects = session.processingEffectsMediator
        val source = liveData.l_2.e(effects) as androidx.lifecycle.M_2?
        if (source != null) source.a.j(source)
        // Index 1001 subscribes to the session effects rather than posting a list.
        if (index == 1001) {
            val sessionEffects = session.processingEffectsMediator
            sessionEffects.observeForever(VideoCreationObserver(sessionEffects, model, 1))
            return
        }
        // Only 2001 and 2002 post a list. Any other index returns without updating.
        val list = when (index) {
            2001 -> model.primaryEffects.value.await()
            2002 -> model.secondaryEffects.value.await()
            else -> return
        }
        liveData.l(EffectsData(list, false))
    }
}
