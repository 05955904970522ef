package verification

import androidx.fragment.app.Fragment
import androidx.lifecycle.s_2
import androidx.lifecycle.repeatOnLifecycle
import app.core4.SettingsHandler
import app.session4.SessionVerifier
import app.session4.VerificationContext
import core.VerifyResultCallback
import kotlinx.coroutines.CoroutineScope
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import net.HttpFailure
import org.json.JSONException
import org.json.JSONObject

/**
 * A suspending block picked by kind:
 * - 4: runs the handler's block (first) with the handler (second);
 * - the four-argument form: runs the block each time the fragment's view is at least in the
 *   given lifecycle state (first the fragment, second the state, third the block);
 * - 18: the session verification request for the app key (third) with the verification context
 *   (first) and the verifier (second): posted to the verification URL (setting
 *   "session.verify.url"), its answer read by the verify-response listener, whose result it is.
 */
class VerificationCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    /** The two-argument kinds. */
    constructor(first: Any?, second: Any?, completion: Any?, kind: Int) : this(first, second, null, completion, kind)

    /** The lifecycle form: the fragment, the lifecycle state and the block. */
    constructor(fragment: Any?, state: Any?, block: Any?, completion: Any?) : this(fragment, state, block, completion, -1)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        4 -> (first as suspend (Any?) -> Any?).invoke(second)
        18 -> verify(first as VerificationContext, second as SessionVerifier, third as String)
        else -> {
            val fragment = first as Fragment
            // The callers pass the state under its short name (s_2).
            fragment.viewLifecycleOwner.repeatOnLifecycle((second as s_2).state(), third as suspend CoroutineScope.() -> Unit)
        }
    }

    private fun verify(context: VerificationContext, verifier: SessionVerifier, appKey: String): Any? {
        var result: Any? = null
        val listener = SettingsHandler(VerifyResultCallback { result = it }, verifier, context, appKey)
        val start = System.currentTimeMillis()
        try {
            val body = JSONObject().put("appKey", appKey).put("sessionId", context.sessionInfo?.sessionId)
                .put("sessionStage", context.sessionInfo?.sessionStage).put("networkStatus", context.networkStatus)
                .put("forceRefresh", context.forceRefresh)
            val connection = URL(System.getProperty("session.verify.url", "https://verify.example")).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
            if (connection.responseCode !in 200..299) {
                listener.onHttpError(HttpFailure(connection.responseCode, connection.responseMessage))
            } else {
                val response = connection.inputStream.bufferedReader().use { it.readText() }
                listener.onParsed(JSONObject(response), start, System.currentTimeMillis())
            }
        } catch (e: IOException) {
            listener.onError(e)
        } catch (e: JSONException) {
            listener.onError(IOException(e))
        }
        return result
    }
}
