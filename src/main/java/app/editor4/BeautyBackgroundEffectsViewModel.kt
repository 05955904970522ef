/*
 * Exposes a repository's effects as LiveData and combines them with two name sets, one for effects
 * whose pending work was started and one for selected effects. Each combination is a mediator with
 * one source per input, so a change to either input reaches the same handler. Marking an effect
 * pending updates the processing set, waits, and then launches background work in the caller's
 * scope. toBeautyEffects turns repository entries into Effect items and reads the processing set
 * to flag pending ones, so it must run after that set changes to show the new state.
 */
package app.editor4

import android.content.Context
import android.net.Uri
import android.webkit.URLUtil
import androidx.lifecycle.N_2
import androidx.lifecycle.MutableLiveData
import app.camera.config2.CacheHolder
import app.camera.ui.EffectMapper
import app.captions.DispatchingObserver
import app.captions.ObserverAdapter
import app.captions2.EffectItemsLoader
import app.dispatch8.EffectsRepository
import app.editor.SkippedEvent
import app.editor.effects.StringColorGenerator
import app.gallery.EffectGroup
import app.media2.AbstractEffectsController
import app.storage.PendingEffectBlock
import app.storage.SuspendLambdaDispatch
import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import com.fenriro.sdk.core.effects.Effect
import com.google.android.gms.internal.mlkit_vision_face_bundled.CollectionHelpers
import analytics.external.ExternalEventDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class BeautyBackgroundEffectsViewModel(
    applicationContext: Context,
    @JvmField val arEffectsRepository: EffectsRepository,
    effectNamesProvider: EffectGroup,
    private val dispatcherProvider: EffectGroup,
    private val nameHasher: StringColorGenerator,
    externalEventDispatcher: ExternalEventDispatcher
) : AbstractEffectsController(
    applicationContext,
    effectNamesProvider,
    externalEventDispatcher
) {

    /**
     * Besides naming this class, TAG is one of the effect names dropped in toBeautyEffects.
     */
    private val TAG = "BeautyBGEffects"

    val effects = arEffectsRepository.getEffectsLiveData()

    /** The effects, under the name the playlist updater reads. */
    @JvmField
    val effectsLiveData = effects

    /**
     * A null value counts as the empty set everywhere it is read.
     */
    val processingEffects = MutableLiveData<Set<String>>()

    /**
     * The effects list and the processing set each get an updater built on this mediator and this
     * view model.
     */
    val processingEffectsMediator = N_2<List<Effect>>().apply {
        addSource(effects, ObserverAdapter(25, PlaylistUpdater(this, this@BeautyBackgroundEffectsViewModel, 0)))
        addSource(processingEffects, ObserverAdapter(25, PlaylistUpdater(this, this@BeautyBackgroundEffectsViewModel, 1)))
    }

    private val selectedEffects = MutableLiveData<Set<String>>()

    /**
     * The selected set is private, so its changes reach outside code only through this mediator.
     */
    val selectedEffectsMediator = N_2<Set<String>>().apply {
        addSource(effects, ObserverAdapter(25, EffectItemsLoader(this, 12)))
        addSource(selectedEffects, ObserverAdapter(25, EffectItemsLoader(this, 13)))
    }

    val dispatchingObserver = DispatchingObserver(this, 10)

    fun applyEditorMask(effectName: String, maskName: String) {
        // The mask source is fixed to "editor" for every call from this method.
        submitMask(effectName, maskName, "editor")
    }

    suspend fun markEffectPending(
        effectName: String,
        screenScope: CoroutineScope
    ) {
        val currentSet = processingEffects.value ?: emptySet()
        // Duplicate guard: a second call for the same name returns here without delaying or
        // launching more work.
        if (currentSet.contains(effectName)) return
        val newSet = (processingEffects.value ?: emptySet()) + effectName
        // The set is replaced with a new instance rather than changed in place, and LiveData's
        // value setter requires the main thread.
        processingEffects.value = newSet
        // Short pause before the pending work is started
        delay(300L)
        // The work is tied to screenScope's lifetime; this method returns once it is launched and
        // does not wait for it.
        screenScope.launch(
            CacheHolder.cache.backgroundDispatcher,
            block = PendingEffectBlock(this, effectName, null, 15)
        )
    }

    suspend fun prefetchEffects() {
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main.immediate, SuspendLambdaDispatch(this, null, 2) as suspend CoroutineScope.() -> Unit)
    }

    fun toBeautyEffects(list: List<ArEffect>): ArrayList<Effect> {
        // Only beauty effects, without the service effects
        val arEffects = ArrayList<ArEffect>()
        for (arEffect in list) {
            // Keeps only type 1001 entries whose names are not "XYScanner" or "BeautyBGEffects".
            if (arEffect.typeId == EDGE_TYPE_ID_BEAUTY &&
                arEffect.name != TAG &&
                arEffect.name != "XYScanner" &&
                arEffect.name != "BeautyBGEffects"
            ) {
                arEffects.add(arEffect)
            }
        }
        @Suppress("UNCHECKED_CAST")
        val offlineEffects = CollectionHelpers.c(arEffects, dispatcherProvider.getEffectNames(), EffectMapper(22)) as List<ArEffect>
        val beautyEffects = ArrayList<Effect>()
        for (effect in offlineEffects) {
            val name = effect.name
            val icon = Uri.parse(effect.uri)
            val skippedEvent = SkippedEvent(effect, 1)
            // Remote previews are used as they are, local ones are read from a file
            val previewUri = if (URLUtil.isNetworkUrl(effect.preview)) {
                effect.preview?.let { Uri.parse(it) } ?: Uri.EMPTY
            } else {
                effect.preview?.let { Uri.fromFile(File(it)) } ?: Uri.EMPTY
            }
            val accentColor = nameHasher.stringToColor(effect.name)
            val pendingEffects = processingEffects.value ?: emptySet()
            // The flag reflects the processing set at the moment of conversion.
            val isPending = pendingEffects.contains(effect.name)
            beautyEffects.add(
                Effect(name, EDGE_TYPE_ID_BEAUTY, "", icon, previewUri, skippedEvent, null, accentColor, isPending, null)
            )
        }
        return beautyEffects
    }

    companion object {
        /**
         * Used both to filter entries and as the type of every Effect built.
         */
        private val EDGE_TYPE_ID_BEAUTY = 1001
    }
}
