package app.dispatch8

import android.content.res.AssetManager
import android.util.Log
import androidx.lifecycle.N_2
import app.effects.store.EffectRepository
import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext
import session2.SessionTaskHost
import store.LoadAllEffects
import app.effects2.StripeApiHelper as EffectFileHelper

/**
 * The AR effects repository of the cloud: the effect list and each effect's files come from
 * [remoteSource], the list is kept in [dataSource] (which the live data observes), and the effects
 * bundled in the assets are prepared as the local repository prepares them.
 */
class CloudEffectsRepository(
    @JvmField val remoteSource: RemoteEffectsSource,
    @JvmField val dataSource: EffectRepository,
    @JvmField val player: SessionTaskHost,
    @JvmField val fileHelper: EffectFileHelper,
    @JvmField val assets: AssetManager,
) : EffectsRepository {

    private val local = LocalEffectsRepository(dataSource, player, assets)

    override fun prepareLocalEffects(prioritizedEffectsList: Set<*>) {
        local.prepareLocalEffects(prioritizedEffectsList)
    }

    /**
     * Loads the cloud's effect list, stores it and hands it back. A list that can't be had (refused,
     * offline, an answer that is no list) is logged, and the effects the local store holds stay.
     */
    override fun loadEffects(continuation: Jl.InteropContinuation): Any? =
        (suspend {
            try {
                val effects = withContext(remoteSource.ioDispatcher) { remoteSource.loadEffects() }
                dataSource.saveEffects(effects)
                effects
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("EffectsRepository", "Loading the cloud's effect list failed", e)
                withContext(dataSource.ioDispatcher, LoadAllEffects(dataSource, null, 1))
            }
        }).startCoroutineUninterceptedOrReturn(continuation)

    override fun getEffectsLiveData(): N_2<*> =
        N_2<Any?>().apply { addSource(dataSource.observeEffects()) { value = it } }

    /** Downloads and unpacks the effect's files; the effect then points at its folder. */
    override fun loadEffect(arEffect: ArEffect, continuation: Jl.InteropContinuation): Any? =
        (suspend {
            withContext(remoteSource.ioDispatcher) { remoteSource.loadEffect(arEffect) }
        }).startCoroutineUninterceptedOrReturn(continuation)
}

/** The AR effects repository the effects module builds: the cloud one. */
fun EffectsRepository(
    remoteSource: RemoteEffectsSource,
    dataSource: EffectRepository,
    player: SessionTaskHost,
    fileHelper: EffectFileHelper,
    assets: AssetManager,
): EffectsRepository = CloudEffectsRepository(remoteSource, dataSource, player, fileHelper, assets)
