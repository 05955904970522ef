package screens

import android.util.Log
import kotlinx.coroutines.CoroutineScope

/**
 * Reports on the main thread that the native audio libraries could not be used (kind 5: the
 * music editor's equalizer). The owner is the screen's view model.
 */
class NativeErrorBlock(
    private val owner: Any?,
    private val continuation: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Log.e("NativeLibs", "Native libraries are not available; the equalizer is not applied (${owner?.javaClass?.simpleName})")
    }
}
