/*
 * Sends each post as a new HTTP POST and returns the reply as UTF-8 text, whatever its status.
 * post blocks its caller and does not itself use workContext.
 */
package challenge

import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.CoroutineContext

/** Posts bodies to [url] on [workContext]. */
class HttpClient(private val url: String, val workContext: CoroutineContext) {
    fun post(body: String, contentType: String): HttpResponse {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", contentType)
            connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            val code = connection.responseCode
            // A status outside 200–299, such as 404, takes its body from the error stream.
            val isError = code !in 200..299
            val stream = if (isError) connection.errorStream else connection.inputStream
            val text = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() } ?: ""
            return HttpResponse(text, connection.contentType, isError)
        } finally {
            // Runs even when writing or reading throws.
            connection.disconnect()
        }
    }
}
