package services

import android.net.Uri
import app.common.view.GenerationData
import app.common.view.GenerationResult
import com.google.android.gms.internal.mlkit_vision_face_bundled.SafeCall
import java.io.File

/**
 * Downloads [uri] into [file] through the store's download API (built from its dependencies'
 * Retrofit instance) with the store's entries as the request headers. A failed call comes back
 * as a GenerationFailure by the tree's error mapping (an HTTP error by its status code, no
 * connection as ConnectionError); success gives the file's Uri.
 */
suspend fun ScopedStore.download(uri: Uri, file: File): GenerationResult = SafeCall.a {
    val api = ApiServiceFactory(dependencies, 0).invoke() as DownloadApi
    val headers = (entries as Map<*, *>).entries.associate { (name, value) -> name.toString() to value.toString() }
    api.downloadFile(uri.toString(), headers).byteStream().use { input ->
        file.outputStream().use { input.copyTo(it) }
    }
    GenerationData(Uri.fromFile(file))
}
