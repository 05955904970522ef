package app.dispatch8

import app.effects.remote.RemoteEffectsApi
import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipInputStream
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The cloud side of the AR effects: the API, the URL of the effect list, the directory effects are
 * unpacked into and the dispatcher their files are written on, each set by the Koin definition.
 */
class RemoteEffectsSource {
    @JvmField
    var api: Any? = null
    lateinit var cloudUrl: Lazy<String>
    lateinit var effectsDir: File
    lateinit var ioDispatcher: CoroutineDispatcher

    /** The service that loads effects; this source does it itself. */
    val remoteService: RemoteEffectsSource
        get() = this

    /**
     * The effects the cloud offers, named by their archive's file name without ".zip"; each one's id
     * is its place in the list (the store's key), so the store keeps them all in the cloud's order.
     */
    suspend fun loadEffects(): List<ArEffect> {
        val response = (api as RemoteEffectsApi).fetchEffects(cloudUrl.value)
        return response.effects.mapIndexed { index, remote ->
            ArEffect(
                id = index,
                name = remote.url.substringAfterLast('/').removeSuffix(".zip"),
                uri = remote.url,
                preview = remote.preview,
                eTag = remote.eTag,
                arType = remote.arType ?: "",
            )
        }
    }

    /** Loads each of the given effects; see [loadEffect]. */
    suspend fun loadEffects(effects: List<*>): List<ArEffect> =
        effects.map { loadEffect(it as ArEffect?) }

    /**
     * Downloads one effect's archive and unpacks it into [effectsDir]/name; the effect's uri then
     * points at that folder.
     */
    suspend fun loadEffect(effect: ArEffect?): ArEffect {
        val arEffect = effect!!
        val api = api as RemoteEffectsApi
        val body = suspendCoroutineUninterceptedOrReturn<ResponseBody> { api.fetchEffect(arEffect.uri, it) }
        val target = File(effectsDir, arEffect.name)
        withContext(ioDispatcher) {
            body.use { response ->
                ZipInputStream(response.byteStream()).use { zip ->
                    var entry = zip.nextEntry
                    val targetPath = target.canonicalPath + File.separator
                    while (entry != null) {
                        val file = File(target, entry.name)
                        if (!file.canonicalPath.startsWith(targetPath)) {
                            // entries that resolve outside the effect's folder are not unpacked
                        } else if (entry.isDirectory) {
                            file.mkdirs()
                        } else {
                            file.parentFile?.mkdirs()
                            FileOutputStream(file).use { zip.copyTo(it) }
                        }
                        entry = zip.nextEntry
                    }
                }
            }
        }
        arEffect.uri = target.path
        return arEffect
    }
}
