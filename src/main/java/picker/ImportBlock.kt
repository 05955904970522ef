package picker

import android.net.Uri
import app.camera.config2.MediaType
import events.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger

/**
 * Kind 0: imports every picked uri at once and returns the media items (null for those that
 * failed). With pictures among them, the screen is told the share done after each item.
 */
class ImportBlock(
    private val viewModel: PickerViewModel,
    private val types: Map<Uri, MediaType>,
    private val hasPicture: Boolean,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val done = AtomicInteger()
        val total = types.size
        return types.map { (uri, type) ->
            scope.async {
                val item = viewModel.importMedia(uri, type)
                if (hasPicture) {
                    val percent = done.incrementAndGet() * 100 / total
                    withContext(Dispatchers.Main) {
                        viewModel.navigationEvent.value = Event(ImportProgress(percent))
                    }
                }
                item
            }
        }.awaitAll()
    }
}
