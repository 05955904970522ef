package androidx.lifecycle

import app.effects.download.RemoteEffectsSource
import app.effects.result.LoadSuccess
import okhttp3.ResponseBody
import java.io.File
import kotlin.coroutines.Continuation

/**
 * A block run on a background dispatcher; [kind] selects its body. Kind 20 writes a downloaded
 * effect body into the source's directory under the given file name and answers
 * LoadSuccess(file).
 */
class Y_2(
    private val owner: Any?,
    private val name: Any?,
    private val payload: Any?,
    private val completion: Continuation<Any?>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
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
