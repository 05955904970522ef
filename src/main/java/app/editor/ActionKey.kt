package app.editor

import android.content.Context
import app.editor.effects.ResultEvent
import editor.model.VideoRangeList
import editor.model.VideoRecordRange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Prepares the images editor's result once its images were changed (launched by the done click):
 * each record the screen was opened with is matched by mediaId to the editable item left for it.
 * A record whose item still shows its own image is kept as it is, an item with another image is
 * copied into the image cache and its record points at the copy, and a record without an item
 * (deleted, or no longer readable) is dropped. The view model's editState shows the progress in
 * percent and, at the end, the prepared records as the result (the screen hands it to its host).
 */
class ActionKey(
    private val state: UiState,
    private val records: List<*>,
    private val viewModel: ImagesEditorViewModel,
    private val prepared: ArrayList<Any?>,
    private val context: Context,
    private val args: ResultEvent,
    private val completion: Continuation<Any?>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (scope as CoroutineScope).launch(Dispatchers.IO) {
            records.forEachIndexed { index, entry ->
                val record = entry as VideoRecordRange
                val item = state.editableItems.firstOrNull { it.id == record.mediaId }
                if (item != null && viewModel.isUriValid(item, context)) {
                    if (item.uri == record.imageSourceUri) {
                        prepared.add(record)
                    } else {
                        viewModel.copyToImageCache(item, record, prepared)
                    }
                }
                viewModel.editState.value = ProgressUiState((index + 1) * 100 / records.size, null)
            }
            val result = VideoRangeList(prepared.filterIsInstance<VideoRecordRange>())
            viewModel.editState.value = ProgressUiState(100, ResultEvent(result, args.files, args.audioOnly, args.onBackPress))
        }
        return Unit
    }
}
