/*
 * Shows a bottom sheet in which the user picks an equalizer preset for the selected music track.
 * Its views are inflated under a theme resolved from an attribute. The presets come from the view
 * model's equalizerState. The shared presenter plays the track while the sheet is started, pauses
 * it when stopped, and releases it when the sheet is dismissed. One button only dismisses the
 * sheet. The other passes the selected effect to onEffectChanged and then dismisses. The sheet
 * also closes by itself as soon as the shared selection becomes null.
 */
package app.zenteto

import android.app.Dialog
import android.content.DialogInterface
import android.media.AudioManager
import app.audio.AudioFocusManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.editor.music.EditMusicPresenter
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import app.ui.ThemedContext
import app.editor4.ImageLoader
import com.google.android.gms.internal.mlkit_vision_face_bundled.f7_2
import di.InstanceFactory
import app.util.CoroutineUtils
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.databinding.DialogEditEqualizerEffectsBinding
import com.google.android.gms.internal.mlkit_vision_face_bundled.E_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Uses the activity-scoped ZenteToViewModel, so the selection and equalizer state are shared
 * with the editor screen.
 */
internal class EqualizerEffectsDialog : BottomSheetDialogFragment() {

    val binding by x5.b(this, DialogEditEqualizerEffectsBinding::bind)
    val viewModel by activityViewModels<ZenteToViewModel>()

    private val effectsAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        EffectAdapter()
    }

    /** Loads the presets' previews; the DI's image loader for this sheet. */
    val imageLoader by lazy(LazyThreadSafetyMode.NONE, InstanceFactory(this, { f7_2.b(requireContext()) }, 7))

    /** A tapped preset goes to the selected track (EditorEventHandler 2). */
    val equalizerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        EffectAdapter(imageLoader as ImageLoader, EditorEventHandler(this, 2))
    }

    /**
     * Taps outside the sheet do not close it, so it closes only through its own buttons, a cleared
     * selection or another dismiss call; the show listener is handed the dialog as a
     * BottomSheetDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
            setOnShowListener(BottomSheetShowListener(this as BottomSheetDialog))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Wraps the context in the theme that the attribute resolves to, so the sheet's views take
        // that theme instead of the host activity's.
        val themedInflater = inflater.cloneInContext(
            ThemedContext(
                context,
                CoroutineUtils.resolveThemeId(requireContext(), R.attr.bnb_edit_music_equalizer_theme)
            )
        )
        return themedInflater.inflate(R.layout.dialog_edit_equalizer_effects, group, false)
    }

    /**
     * Runs after the stop callbacks have paused the track: the presenter is released for good and
     * any playback job the view model holds is cancelled.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (viewModel.captionsSource as EditMusicPresenter).release()
        viewModel.playbackJob?.cancel(null)
    }

    /**
     * Each start resumes the preview and asks for audio focus on the music stream, so playback
     * comes back after the sheet was stopped.
     */
    override fun onStart() {
        super.onStart()
        (viewModel.captionsSource as EditMusicPresenter).play()
        AudioFocusManager.request(viewModel.captionsSource, null, AudioManager.STREAM_MUSIC)
    }

    /**
     * Pauses the preview and cancels the presenter's scope; the next onStart plays it again.
     */
    override fun onStop() {
        super.onStop()
        (viewModel.captionsSource as EditMusicPresenter).pause()
        (viewModel.captionsSource as EditMusicPresenter).scope?.cancel(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        F_2.g({ dismiss() }, binding.c)
        // A null selection skips onEffectChanged, and the sheet is dismissed either way.
        F_2.g({
            (viewModel.selectedEffectLiveData.value as EditorMusicEffect?)?.let { viewModel.onEffectChanged(it) }
            dismiss()
        }, binding.b)
        with(binding.d) {
            // The presets scroll horizontally; with no item animator, each update redraws without
            // change animations.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = equalizerAdapter
            itemAnimator = null
        }
        // Selection cleared elsewhere, for example when the effect is removed, closes the sheet.
        viewModel.selectedEffectLiveData.observe(viewLifecycleOwner) { effect ->
            if (effect == null) dismiss()
        }
        // Each equalizerState emission replaces the adapter's preset list, including the checked
        // item that applyEqualizer sets.
        E_2.a(viewModel.equalizerState).n(viewLifecycleOwner) { equalizerAdapter.update(it) }
    }

    companion object {
        /** The companion under the name Java code reads it by. */
        @JvmField
        val logger: Companion = this
    }
}
