/*
 * Helpers for reading JSON files, finding a URI's MIME type, copying a stream to a path, and
 * waiting until a file stops growing. waitForFile polls the file's length once a second and
 * returns only when two reads in a row match and are above zero. waitForFileOrNull turns its
 * timeout and not-found errors into null.
 */
package app.media4

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.delay
import org.json.JSONException
import org.json.JSONObject

/**
 * Maps a type the resolver may report to its standard spelling; types not listed pass through
 * unchanged.
 */
val mimeTypes = mapOf("image/jpg" to "image/jpeg")

/**
 * A missing or empty file, or text that does not parse as JSON, yields an empty object; the parse
 * error is only logged.
 */
fun File.readJsonOrEmpty(): JSONObject =
        try {
            if (exists() && length() > 0)
                JSONObject(readText())
            else
                JSONObject()
        } catch (e: JSONException) {
            Log.w("CoreFileExt", "convertToJsonObject", e)
            JSONObject()
        }

fun Uri.getMimeType(context: Context): String? =
        if (scheme == ContentResolver.SCHEME_CONTENT)
            context.contentResolver.getType(this)?.let {
                mimeTypes.getOrElse(it) { it }
            }
        else {
            // Otherwise derive the MIME type from the extension at the end of the URI.
            val ext: String = toString().substringAfterLast(".").lowercase()
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
        }

fun InputStream.copyTo(
        path: String
) {
    // Both streams are closed after copying, including the receiver, so it cannot be read again.
    use { input ->
        FileOutputStream(File(path)).use { fos ->
            input.copyTo(fos, DEFAULT_BUFFER_SIZE)
        }
    }
}

suspend fun File.waitForFile(maxTimeOut: Int) {
    require(maxTimeOut > 1000)

    val msCycle = 1000L
    // Number of one-second polls: 5500 ms gives 5 attempts, and the require keeps it at least 1.
    var maxTimeWait = maxTimeOut / msCycle.toInt()
    val file = this

    // Starts below any real length, so the first read can never count as stable.
    var currentLen = Long.MIN_VALUE
    do {
        val updated = file.length()
        Log.d(
                "CoreFileExt",
                "Wait for file = $absolutePath, " +
                        "maxAttempts = $maxTimeWait" +
                        ", current = $currentLen" +
                        ", updated = $updated" +
                        ", lastModified = ${file.lastModified()}"
        )

        // An unchanged length across a one-second pause counts as finished writing; a length still
        // at 0, which File.length also returns for a missing file, is reported as not found.
        if (updated == currentLen) {
            if (updated <= 0L) {
                throw FileNotFoundException("File ${file.absolutePath} does not exist!")
            }

            Log.d("CoreFileExt", "Completed = ${file.absolutePath}")
            return
        }

        delay(msCycle)
        currentLen = updated
        maxTimeWait -= 1
    } while (maxTimeWait > 0)

    throw TimeoutException("Timeout! File = ${file.absolutePath} should have been completed!")
}

suspend fun File.waitForFileOrNull(
        maxTimeOut: Int
): File? {
    return try {
        waitForFile(maxTimeOut)
        this
    } catch (e: TimeoutException) {
        val msg = "Timeout while waiting for access to file = $absolutePath"
        Log.w("CoreFileExt", msg, null)
        null
    } catch (e: FileNotFoundException) {
        null
    }
}
