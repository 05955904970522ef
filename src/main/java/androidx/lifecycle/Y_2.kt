package androidx.lifecycle

import app.effects.download.RemoteEffectsSource
import app.effects.result.LoadSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import java.io.File
import kotlin.coroutines.Continuation

/**
 * A block run on a background dispatcher; [kind] selects its body. Kind 20 writes a downloaded
 * effect body into the source's directory under the given file name and answers
 * LoadSuccess(file). Kind 4 (the card widget's view model hook) collects the view model's brand
 * flow (payload) while the owner is at least at the given lifecycle state (name) and sets each
 * brand on the card widget (host).
 */
class Y_2(
    private val owner: Any?,
    private val name: Any?,
    private val payload: Any?,
    private val completion: Continuation<Any?>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    private var host: Any? = null

    constructor(owner: Any?, name: Any?, payload: Any?, completion: Continuation<Any?>?, host: Any?, kind: Int) :
        this(owner, name, payload, completion, kind) {
        this.host = host
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (kind == 4) {
            val lifecycleOwner = owner as LifecycleOwner
            val cardHost = host as app.action.I_2
            val brands = payload as Flow<*>
            lifecycleOwner.lifecycleScope.launch {
                lifecycleOwner.repeatOnLifecycle((name as s_2).state()) {
                    brands.collect { cardHost.n0 = it as String? }
                }
            }
            return Unit
        }
        val source = owner as RemoteEffectsSource
        val body = payload as ResponseBody
        val file = File(source.directory, name as String)
        file.parentFile?.mkdirs()
        body.use { response ->
            response.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        }
        return LoadSuccess(file)
    }
}
