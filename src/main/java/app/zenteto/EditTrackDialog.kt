/*
 * Drives a bottom sheet for editing one music track: its trim range, volume, fade-in and fade-out.
 * The seek bars and labels are seeded from the selected EditorMusicEffect in the activity-scoped
 * ZenteToViewModel. After that, FadeSeekListener turns bar moves into fade state and presenter
 * updates, while EditTrackHandler redraws the views from observed values and commits the edit.
 * Playback through captionsSource follows the dialog's lifecycle: it plays in onStart, pauses in
 * onStop and is released on dismiss.
 */
package app.zenteto

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.binding.layouts.DialogEditTrackBinding
import app.captions.DispatchingObserver
import app.editor.music.EditMusicPresenter
import app.editor3.EditorActionAdapter
import animation.UiUtils
import app.binding.viewBinding
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.fenriro.sdk.veui.ui.widget.music.MediaTrimmerView
import com.google.android.gms.internal.mlkit_vision_face_bundled.E_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2
import sheet.BaseBottomSheetDialog
import sheet.SheetDialog
import trimming.TrimListenerAdapter

internal class EditTrackDialog : BaseBottomSheetDialog() {
    @JvmField var effect: EditorMusicEffect? = null

    val viewModel by activityViewModels<ZenteToViewModel>()
    val binding by viewBinding(DialogEditTrackBinding::bind)

    /**
     * Assigned to trimmerContainer.viewModel in onViewCreated, while trimmerListener becomes the
     * trimmer view's playerPresenter.
     */
    val containerListener = EditorActionAdapter(this, 18)
    val trimmerListener = TrimListenerAdapter(this, 17)
    /**
     * Observes selectedEffectLiveData for the view's lifetime. EditTrackHandler case 0 removes it
     * before writing the edited effect, so that write never reaches it.
     */
    val effectObserver = DispatchingObserver(this, 3)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast below needs super to return a SheetDialog. Touches outside the sheet do not
        // cancel it, so it closes only through its own controls or dismiss().
        return (super.onCreateDialog(savedInstanceState)).also { dialog ->
            dialog.setCanceledOnTouchOutside(false)

            dialog.setOnShowListener(
                BottomSheetShowListener(dialog as SheetDialog, 1)
            )
        }
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater is cloned with this theme wrapper, so the inflated views resolve attributes
        // from the theme UiUtils returns rather than from the host's theme.
        val contextThemeWrapper: Context =
            ContextThemeWrapper(
                context,
                UiUtils.getThemeResourceId(requireContext(), 2130969955)
            )
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        return localInflater.inflate(2131558465, container, false)
    }

    /**
     * This also runs after EditTrackHandler calls dismiss() on confirm. The presenter is released
     * and playbackJob is cancelled whether or not the edit was committed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (viewModel.captionsSource as EditMusicPresenter).release()
        viewModel.playbackJob?.cancel()
    }

    /**
     * Each lifecycle hook assumes captionsSource is an EditMusicPresenter and would throw
     * ClassCastException otherwise.
     */
    override fun onStart() {
        super.onStart()
        (viewModel.captionsSource as EditMusicPresenter).play()
        ActionDispatcher.launchWork(
            viewModel.captionsSource,
            TrimmerCallback(this, 0),
            1
        )
    }

    /**
     * Pauses playback and cancels the presenter's scope while the dialog is not started.
     */
    override fun onStop() {
        super.onStop()
        (viewModel.captionsSource as EditMusicPresenter).pause()
        (viewModel.captionsSource as EditMusicPresenter).scope?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            hiddenView.isVisible = false
            F_2.g(EditTrackHandler(this, this@EditTrackDialog, 0), closeButton)
            F_2.g(TrimmerCallback(this@EditTrackDialog, 1), confirmButton)

            trimmerContainer.viewModel = containerListener
            (trimmerContainer.binding.trimmerView as MediaTrimmerView).playerPresenter = trimmerListener

            (viewModel.selectedEffectLiveData.value as EditorMusicEffect?)?.let { audioEffect ->
                volumeSeekBar.max = 100
                // A volume of 0.8 gives progress 80 on the 0 to 100 bar.
                volumeSeekBar.progress = (audioEffect.volume * 100).toInt()

                // Each fade bar may cover at most half of the effect. With a 10000 ms effect the
                // max is 5000, and progress is the fade length in ms.
                fadeInSeekBar.max = (audioEffect.effectDurationMs / 2).toInt()
                fadeInSeekBar.progress = audioEffect.fadeEffect.fadeInDurationMs.toInt()
                fadeOutSeekBar.max = (audioEffect.effectDurationMs / 2).toInt()
                fadeOutSeekBar.progress = audioEffect.fadeEffect.fadeOutDurationMs.toInt()

                // Fade lengths are shown in seconds, so 2500 ms becomes 2.5.
                fadeInLabel.text =
                    getString(2131951957, (audioEffect.fadeEffect.fadeInDurationMs / 1000.0).toFloat())
                fadeOutLabel.text =
                    getString(2131951957, (audioEffect.fadeEffect.fadeOutDurationMs / 1000.0).toFloat())
            }

            // Listeners are attached only after the initial progress is set, so seeding the bars
            // does not pass through FadeSeekListener and rewrite the fade state. Index 0 edits
            // fade-in, 1 edits fade-out and 2 edits volume.
            fadeInSeekBar.setOnSeekBarChangeListener(FadeSeekListener(this@EditTrackDialog, 0))
            fadeOutSeekBar.setOnSeekBarChangeListener(FadeSeekListener(this@EditTrackDialog, 1))
            volumeSeekBar.setOnSeekBarChangeListener(FadeSeekListener(this@EditTrackDialog, 2))

            viewModel.selectedEffectLiveData.observe(
                viewLifecycleOwner,
                effectObserver
            )
            // EditTrackHandler index 1 is paired with playheadPositionMs, 2 with trimRange and 3
            // with currentFadeState. This matches the Long, LongRange and MusicFadeState that its
            // cases cast their parameter to.
            E_2.a(viewModel.playheadPositionMs)
                .n(viewLifecycleOwner, EditTrackHandler(this, this@EditTrackDialog, 1))
            E_2.a(viewModel.trimRange)
                .n(viewLifecycleOwner, EditTrackHandler(this, this@EditTrackDialog, 2))
            E_2.a(viewModel.currentFadeState)
                .n(viewLifecycleOwner, EditTrackHandler(this, this@EditTrackDialog, 3))
        }
    }

    companion object {
        /** The companion under the name Java code reads it by. */
        @JvmField
        val companion: Companion = this
    }
}
