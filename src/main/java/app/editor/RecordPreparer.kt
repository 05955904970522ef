/*
 * Walks inputRecords in order, collecting the records to keep into preparedList while writing
 * progress into the view model's edit state. A record without an image source is kept as it is. A
 * record whose editable slide still has the same URI is kept after a short delay. One whose slide
 * URI changed and is valid is copied on the IO dispatcher. Any other record is logged and skipped.
 * At the end, progress goes to 100 and then, 100 ms later, the edit state is replaced by a
 * ResultEvent carrying preparedList and the files, audioOnly and onBackPress values from uiState.
 */
package app.editor

import android.content.Context
import android.net.Uri
import android.util.Log
import app.editor.effects.ResultEvent
import editor.model.VideoRangeList
import editor.model.VideoRecordRange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Prepares the edited records, reporting progress through the view-model's edit state.
 */
class RecordPreparer(
    private val initialState: UiState,
    private val inputRecords: List<VideoRecordRange>,
    private val viewModel: ImagesEditorViewModel,
    private val preparedList: ArrayList<VideoRecordRange>,
    private val appContext: Context,
    private val uiState: ResultEvent
) {
    suspend fun prepare(scope: CoroutineScope) {
        with(viewModel) {
            val progressTask = editState
            val totalCount = initialState.editableItems.size
            // The step is based on editableItems while the loop runs over inputRecords. For 3
            // items the step is 33, giving 0, 33 and 66; for 1 item, or for 0 after coercion, it
            // is 50.
            val progressStep = minOf(50, 100 / totalCount.coerceAtLeast(1))
            val imageExists = appContext
            for (indexedValue in inputRecords.withIndex()) {
                val currentIndex = indexedValue.index
                val record = indexedValue.value
                // A null edit state stays null, so progress appears only if the caller set a
                // non-null state first. The existing valid value is carried along unchanged.
                progressTask.update { snapshot ->
                    if (snapshot != null) {
                        ProgressUiState(
                            progress = minOf(99, currentIndex * progressStep),
                            valid = (snapshot as ProgressUiState).valid
                        )
                    } else {
                        null
                    }
                }
                val uri = record.imageSourceUri
                // True when the record has no image source; such records are kept without any
                // lookup.
                val recordIsValid = uri == null || uri == Uri.EMPTY
                val id = record.mediaId
                if (recordIsValid) {
                    preparedList += record
                } else {
                    val matchedSlide = initialState.editableItems
                        .find { it.id == id }
                    if (matchedSlide != null) {
                        if (matchedSlide.uri == record.imageSourceUri) {
                            preparedList += record
                            delay(100)
                        } else if (isUriValid(
                                matchedSlide,
                                imageExists
                            )
                        ) {
                            // The copy runs off the main thread, and preparedList is handed in so
                            // the copied record can be collected there.
                            withContext(Dispatchers.IO) {
                                copyToImageCache(
                                    matchedSlide,
                                    record,
                                    preparedList
                                )
                            }
                        } else {
                            Log.w(
                                "ImagesEditorVM",
                                "Cannot create slideshow: file does not exist!",
                                null
                            )
                        }
                    } else {
                        Log.w("ImagesEditorVM", "Cannot process record with id = $id", null)
                    }
                }
            }
            // If the scope was cancelled, the edit state keeps its last progress and no result is
            // published.
            if (!scope.isActive) {
                return@with
            }
            progressTask.update { snapshot ->
                if (snapshot != null) {
                    ProgressUiState(
                        100,
                        valid = (snapshot as ProgressUiState).valid
                    )
                } else {
                    null
                }
            }
            delay(100)
            // Unlike the progress updates, this one ignores the previous snapshot, so the result
            // is published even when the edit state was null.
            progressTask.update {
                ProgressUiState(
                    valid = ResultEvent(
                        header = VideoRangeList(preparedList),
                        files = uiState.files,
                        audioOnly = uiState.audioOnly,
                        onBackPress = uiState.onBackPress
                    )
                )
            }
        }
    }
}
