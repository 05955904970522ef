package app.host

import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.z_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.N_2
import app.dialog.PopupFactory
import app.editor.effects.ConfirmDialogType

/**
 * The capture screen as BackPressCallback's capture branch reads it: the capture view model with its
 * controller, the editor view model that holds the draft, and the confirm popup it keeps.
 */
abstract class CaptureFragment : z_2() {
    /** The confirm popup now shown, if any. */
    var confirmPopup: PopupWindow? = null

    abstract val captureController: CaptureController

    abstract fun captureViewModel(): CaptureViewModel

    abstract fun editorViewModel(): CaptureEditorViewModel

    abstract fun showConfirmDialog(type: ConfirmDialogType, onConfirm: () -> Unit, onCancel: () -> Unit)
}

interface CaptureViewModel {
    val controller: CaptureController
}

/** Drives the capture screens; screenCode names the screen shown (100: the editor). */
interface CaptureController {
    val isBusy: Boolean
    val screenCode: Int
    val layout: CaptureLayout

    fun onBack()

    fun cancel()
}

interface CaptureLayout {
    val closeButton: View
}

/** The capture editor's state: pending work, the draft and its effects. */
interface CaptureEditorViewModel {
    val stage: LiveData<CaptureStage>
    val pendingEffect: Any?
    val pendingDraft: Any?
    val draftChecker: DraftChecker
    val sessionEffects: CaptureSession
    val selectedEffects: EffectSetLiveData
    val effectOrder: Any?
    val params: CaptureParams
    val popupFactory: PopupFactory

    fun hasDraft(): Boolean

    fun hasChanges(): Boolean

    /** Keeps the edits in the draft. */
    fun saveDraft()

    /** Drops the edits made since the draft was opened. */
    fun discard()
}

interface CaptureSession {
    val musicEffects: List<*>
    val visualEffects: List<*>
    val videoVolume: Float
}

interface CaptureParams {
    val mask: Enum<*>
}

/** The selected effects; d() reads them as a set. */
class EffectSetLiveData : N_2<Set<Any?>>() {
    override fun d(): Set<Any?>? = value
}

/** Tells whether the editor's effects differ from those saved in the draft. */
interface DraftChecker {
    fun hasChanges(
        draftMode: Boolean,
        musicEffects: List<*>,
        effects: List<*>,
        visualEffects: List<*>,
        videoVolume: Float?,
        names: List<String>
    ): Boolean
}
