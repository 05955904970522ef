package app.captions2

import app.captions.VevProcessor
import app.dispatch6.SessionEditor
import app.language.Language
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Starts making captions for the editor's clips: a running upload is stopped, then the audio of
 * [videos] is uploaded in the captions language of the session (or the first language the editor
 * offers, or English), for the first free timeline. The captions sheet follows the progress on
 * the view model's captions processor. [completion] is not used: launch supplies the continuation.
 */
class CaptionsProcessingJob(
    completion: Continuation<*>?,
    private val viewModel: EditorV2ViewModel,
    private val videos: List<*>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val processor = viewModel.sessionStorage
        processor.stopProcessing()
        val sessionLanguage = (viewModel.sessionEditor as SessionEditor).loadCaptionsLanguage()
        val languages = viewModel.durationRange.closedCaptionsTranscribeLanguages
        val language = if (languages.contains(sessionLanguage)) {
            sessionLanguage
        } else {
            languages.firstOrNull() as Language? ?: Language.ENGLISH
        }
        val timelineIndex = VevProcessor.findFreeTimelineIndex(viewModel.effectsController.getEffectList(true))
        processor.uploadAudio(viewModel.viewModelScope, language, videos, timelineIndex)
    }
}
