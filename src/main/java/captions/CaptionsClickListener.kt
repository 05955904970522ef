/*
 * A single click listener class whose action number, set by CaptionsBottomSheet for each button,
 * picks what a click does in CaptionsEditorViewModel. Entering style editing shows the first
 * caption's stored style and records it as initialCaptionStyle, which the confirm action later
 * compares against. Confirm depends on the status: from language selection it moves to a loading
 * status and may restart recognition, from style editing it rewrites the caption effects, and
 * otherwise it saves a copy of the effects and closes the dialog. Other numbers stop processing,
 * open the editing or confirmation dialogs, or retry captions.
 */
package captions

import android.util.Log
import android.view.View
import androidx.lifecycle.viewModelScope
import app.captions.source.AudioSource
import app.captions.source.ImportedSource
import app.captions.state.CaptionStyle
import app.captions.state.CaptionsListStatus
import app.captions.state.CaptionsStatus
import app.captions.state.LanguageSelectionStatus
import app.captions.state.LoadingStatus
import app.captions.state.StyleEditingStatus
import app.captions3.CaptionsEditorViewModel
import app.common.CaptionTextStyle
import app.dialog.OneShot as Event
import app.account.ui.DialogHelper
import app.editor.effects.ConfirmDialogType
import effects.CaptionEffect
import effects.timed.TimelineItem
import l8.a
import l8.g
import l8.h
import com.google.android.gms.internal.mlkit_vision_face_bundled.d5_2
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class CaptionsClickListener(
    val actionId: Int,
    val fragment: CaptionsBottomSheet
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Numbers 0 to 7 come from onViewCreated. Any number not listed falls into the else
        // branch.
        when (actionId) {
            0 -> fragment.viewModel.stopCaptionsProcessing()
            1 -> fragment.viewModel.setCaptionsStatus(LanguageSelectionStatus)
            2 -> {
                // The stored style of the first effect that d5_2.c accepts is applied first, so
                // that initialCaptionStyle below is read from controls that already show it.
                fragment.viewModel.setCaptionsStatus(StyleEditingStatus)
                fragment.viewModel.setPlayable(false)
                val viewModel = fragment.viewModel
                val captionEffect = viewModel.effects.firstOrNull { d5_2.c(it) }
                if (captionEffect != null) {
                    val params = (captionEffect as CaptionEffect).g
                    viewModel.captionsPlayer.seekTo(captionEffect.startMs)
                    val textStyle = CaptionTextStyle.fromId(params.styleId.toInt())
                    // The background colour is used when the background is on, and the text colour
                    // otherwise.
                    val color = if (params.useBackground) params.backgroundColor else params.textColor
                    viewModel.applyCaptionsStyle(
                        CaptionStyle(textStyle, params.fontId, params.useBackground, color, captionEffect.startMs)
                    )
                }
                val editorViewModel = fragment.viewModel
                // The baseline for later comparisons is taken after the apply, so confirming
                // without any change writes nothing.
                editorViewModel.initialCaptionStyle = fragment.getCurrentCaptionStyle()
                val selectedCaption = editorViewModel.effects.firstOrNull { d5_2.c(it) }
                if (selectedCaption != null) {
                    editorViewModel.captionsPlayer.seekTo((selectedCaption as CaptionEffect).startMs)
                }
                fragment.setBoldState(false)
                fragment.setItalicState(false)
                fragment.setUnderlineState(true)
            }
            3 -> {
                val status = fragment.viewModel.captionsStatusLiveData.value
                // Without a matching source or status, the next status stays CaptionsListStatus.
                var nextStatus: CaptionsStatus = CaptionsListStatus
                if (status is LanguageSelectionStatus) {
                    val viewModel = fragment.viewModel
                    val selectedLanguage = viewModel.selectedLanguageLiveData
                    val statusLiveData = viewModel.captionsStatusLiveData
                    // Recorded or original audio leads to recognition loading, and an imported
                    // source leads to imported loading. The status is set before any language
                    // change is checked.
                    if (viewModel.captionsSource == AudioSource.RECORDED || viewModel.captionsSource == AudioSource.ORIGINAL) {
                        nextStatus = LoadingStatus.RECOGNITION
                    } else if (viewModel.captionsSource == ImportedSource) {
                        nextStatus = LoadingStatus.IMPORTED
                    }
                    statusLiveData.value = nextStatus
                    val languages = viewModel.languagesLiveData.value
                    if (languages != null) {
                        val selectedItem = languages.firstOrNull { it.isSelected }
                        if (selectedItem != null) {
                            val language = selectedItem.language
                            // A restart happens only when the selected language has actually
                            // changed and captions are available.
                            if (selectedLanguage.value != language) {
                                selectedLanguage.value = language
                                Log.d("EffectEditorViewModel", "Language changed to = $language")
                                if (viewModel.isCaptionsAvailable()) {
                                    viewModel.viewModelScope.launch { viewModel.restartCaptions(false) }
                                }
                            }
                        }
                    }
                } else if (status is StyleEditingStatus) {
                    val viewModel = fragment.viewModel
                    val newStyle = fragment.getCurrentCaptionStyle()
                    // When the style is unchanged, the effects are left alone and only the status
                    // returns to the list.
                    if (newStyle != viewModel.initialCaptionStyle) {
                        viewModel.applyCaptionsStyle(newStyle)
                        val captionEffects = viewModel.effects.filter { d5_2.c(it) }
                        val updatedEffects = captionEffects.map {
                            viewModel.withCaptionStyle(it as CaptionEffect, newStyle)
                        }
                        // Each updated effect is pushed to the effects repository before the view
                        // model's list is replaced.
                        for (effect in updatedEffects) {
                            // Each rewritten effect is saved through the session before the list
                            // is replaced.
                            viewModel.session.saveTextBitmap(effect.a, effect.h)
                        }
                        Log.d("EffectEditorViewModel", "Update new captions = $updatedEffects")
                        // Effects are matched by uuid. Originals are dropped and the updated ones
                        // are appended at the end, so [A, C1, B, C2] becomes [A, B, C1', C2'].
                        val updatedIds = updatedEffects.map { it.uuid }.toSet()
                        val otherEffects = viewModel.effects.filter { !updatedIds.contains((it as TimelineItem).uuid) }
                        viewModel.updateEffects((otherEffects + updatedEffects) as List<TimelineItem>, false)
                        viewModel.notifyEffectsUpdated()
                    }
                    fragment.viewModel.setCaptionsStatus(nextStatus)
                } else {
                    val viewModel = fragment.viewModel
                    // Any other status, null included, saves a copy of the effects, stops
                    // playback, resets the segment time and dismisses the dialog directly without
                    // the back-stack check in dismissSheet.
                    viewModel.savedEffects = CaptionsEditorViewModel.copyEffects(viewModel.effects)
                    viewModel.setPlayable(false)
                    viewModel.setCaptionSegmentTime(0)
                    fragment.dialog?.dismiss()
                }
            }
            4 -> fragment.onDoneClicked()
            5 -> {
                fragment.viewModel.setPlayable(false)
                // The editing sheet is shown on the activity's fragment manager rather than on
                // this sheet's child manager.
                CaptionsEditingBottomSheet().show(
                    fragment.requireActivity().supportFragmentManager,
                    "CaptionsEditingBottomSheet"
                )
            }
            6 -> {
                val repository = fragment.viewModel.effectRepository
                val weakReference = WeakReference(fragment.requireContext())
                val childFragmentManager = fragment.childFragmentManager
                // Deleting goes through a DELETE_ALL_CAPTIONS confirmation with a
                // CaptionsSheetValue action built from the sheet.
                DialogHelper.show(
                    repository,
                    weakReference,
                    childFragmentManager,
                    ConfirmDialogType.DELETE_ALL_CAPTIONS,
                    CaptionsSheetValue(10, fragment)
                )
            }
            else -> {
                val viewModel = fragment.viewModel
                // An uninitialized view model does not restart. It posts a one-shot Event that the
                // sheet's captionsAvailability observer receives.
                if (viewModel.isInitialized) {
                    if (viewModel.isCaptionsAvailable()) {
                        viewModel.viewModelScope.launch { viewModel.restartCaptions(true) }
                    }
                } else {
                    viewModel.captionsAvailability.value = Event(Unit)
                }
            }
        }
    }
}
