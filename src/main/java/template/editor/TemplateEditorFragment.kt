/*
 * Shows a template preview. When its view is created it fills the editor's UI state from the
 * template, stores a new preview player in the view model, prepares that player in viewModelScope
 * and starts two collectors. onStart registers the network callback and resumes playback when
 * isPlayingInternal is set. onStop unregisters the callback, records whether the player was
 * playing and calls handlePlay(false). onDestroyView stops and releases the player and clears
 * playerHolder, so each new view builds a fresh player, while the playback state is kept in the
 * view model.
 */
package template.editor

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import drafts.BackPressCallback as FragmentScreenCallback
import com.fenriro.sdk.veui.data.templates.Template
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5
import app.binding.layouts.TimelineBinding as FragmentTemplatePreviewBinding
import app.dialog.BaseFragment
import app.account.ui.LocaleFormatter
import initializers.FragmentInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.timeline2.ExoPreviewVideoPlayer as PreviewPlayer
import app.tasks.SuspendActionLambda as PreparePlayerCoroutine
import app.captions.MultiActionTask as NetworkRestoreAction
import app.editor.player.ViewModelOwnerProducer as OwnerProducer
import app.di.ViewModelInitializer
import app.editor.NetworkCheckCoroutine as ResumePlaybackCoroutine
import drafts.BackPressCallback as ScreenCallback
import app.binding.ViewBindingFactory
import fragments.FragmentCompanion

/**
 * Фрагмент предпросмотра шаблона с воспроизведением видео шаблона.
 */
class TemplateEditorFragment : BaseFragment(2131558504) {

    /**
     * Set in onAttach from the parent fragment, or else from the host context; it stays null, and
     * an error is logged, when neither one implements TemplateEditorCallback.
     */
    @JvmField
    var callback: TemplateEditorCallback? = null

    /**
     * Built by ViewBindingFactory(1, 2) and cast to the binding type; getViewsFlow,
     * getContentLayout and onViewCreated all read it.
     */
    val binding: FragmentTemplatePreviewBinding by x5.b(this) { ViewBindingFactory(1, 2).invoke(this@TemplateEditorFragment) as FragmentTemplatePreviewBinding }

    /** Отложенно получаемый шаблон */
    val viewModel3 = lazy(LazyThreadSafetyMode.NONE, FragmentInitializer(this, 2))

    /**
     * The lazy is unsynchronized, so its first read must happen on one thread; the lifecycle
     * callbacks that read it through getViewModel4 all run on the main thread.
     */
    private val viewModel = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, OwnerProducer(this, 8), 14))

    val screenTag: String
        get() = "template_preview"

    override fun isDismissible(): Boolean = false

    override fun getViewsFlow(): Sequence<View> = sequenceOf(binding.rootView)

    fun createScreenCallback(): ScreenCallback = FragmentScreenCallback(this, 11)

    fun getContentLayout(): ConstraintLayout = binding.rootView

    /**
     * Throws ClassCastException if the lazy value is not a TemplateEditorPlayer.
     */
    @JvmName("getPlayerViewModel")
    fun getViewModel4(): TemplateEditorPlayer = viewModel.value as TemplateEditorPlayer

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Находим callback: родительский фрагмент или контекст хоста
        callback = parentFragment as? TemplateEditorCallback
            ?: this.context as? TemplateEditorCallback

        // This branch only logs, so the fragment keeps running with a null callback.
        if (callback == null) {
            // A null context means the fragment is detached; otherwise the host simply does not
            // implement the callback.
            if (this.context == null) {
                Log.e(TemplateEditorFragment::class.java.simpleName, "Fragment not attached to host", null)
            } else {
                Log.e(
                    TemplateEditorFragment::class.java.simpleName,
                    "Can not get ${TemplateEditorCallback::class.java.simpleName} callback",
                    null
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val editorViewModel = getViewModel4()

        // При следующем onStart воспроизведение будет возобновлено
        editorViewModel.isPlayingInternal = true

        // Останавливаем обновление прогресса плеера
        val player = editorViewModel.playerHolder
        if (player != null) {
            player.isTracking = false
            if (player.isTracking) {
                player.mainHandler.postDelayed(player.resetTask, 30L)
            }
        }

        // Останавливаем и освобождаем плеер
        val currentPlayer = editorViewModel.playerHolder
        // playerHolder is read again here; when it is null, stop and release are skipped, but the
        // field is still cleared below.
        if (currentPlayer != null) {
            val engine = currentPlayer.exoPlayer
            // stop comes before release, and a released ExoPlayer cannot be used again, which is
            // why the holder is cleared and onViewCreated creates a new player.
            engine.stop()
            engine.release()
        }
        editorViewModel.playerHolder = null
    }

    override fun onStart() {
        super.onStart()
        val editorViewModel = getViewModel4()
        val monitor = editorViewModel.networkMonitor
        // Paired with unregister in onStop. The templates list registers the same callback when a
        // template is picked offline; registering it again throws, and it is listening already.
        try {
            monitor.connectivityManager.registerDefaultNetworkCallback(monitor.networkCallback)
        } catch (alreadyRegistered: IllegalArgumentException) {
        }

        // Возобновляем воспроизведение, если оно было активно
        if (editorViewModel.isPlayingInternal) {
            // Launched on the main thread in viewModelScope, so it does not depend on this
            // fragment; the flag is true after onDestroyView, or when onStop found the player
            // playing or missing.
            editorViewModel.viewModelScope.launch(
                Dispatchers.Main,
                block = ResumePlaybackCoroutine(null, editorViewModel, false, 2) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    override fun onStop() {
        super.onStop()
        val editorViewModel = getViewModel4()
        val monitor = editorViewModel.networkMonitor
        monitor.connectivityManager.unregisterNetworkCallback(monitor.networkCallback)

        // Сохраняем текущий статус перед остановкой
        val player = editorViewModel.playerHolder
        // A missing player counts as playing, so onStart will try to resume, for example after
        // onDestroyView cleared playerHolder.
        editorViewModel.isPlayingInternal = if (player != null) player.exoPlayer.isPlaying() else true
        // isPlaying is read before handlePlay(false), so the saved flag reflects playback as it
        // was before this call.
        editorViewModel.handlePlay(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("TemplatePreviewFragment", "onViewCreated")

        // Кнопка назад
        val backButton = binding.cvHeaderContainer.firstView as AppCompatImageView
        // Each view gets a TemplateEditorClickListener whose index selects its handling: 0 for
        // back, 1 for the action button and 2 for the video surface.
        F_2.g(TemplateEditorClickListener(this, 0), backButton)

        (binding.cvHeaderContainer.secondView as TextView).visibility = View.GONE

        val button = binding.btnAction
        F_2.g(TemplateEditorClickListener(this, 1), button)

        val surfaceView = binding.svVideoView
        F_2.g(TemplateEditorClickListener(this, 2), surfaceView)

        val editorViewModel = getViewModel4()
        val context = requireContext()
        val holder = binding.svVideoView.holder
        // The cast throws when viewModel3 does not hold a Template; its clips supply both the
        // count text and the clip list in the state.
        val template = viewModel3.value as Template
        val clips = template.clips

        // update swaps in the new state atomically; the clip count is shown as plain text, so 3
        // clips become "3".
        editorViewModel.uiStateFlow.update {
            // Mask 67 leaves isLoading, hasError and showPlay at their defaults.
            TemplateEditorUiState(
                template.name,
                LocaleFormatter.format(editorViewModel.resourceProvider, template.duration),
                clips.size.toString(),
                clips,
                67
            )
        }

        // Создаём плеер и подключаем к нему callback ViewModel
        val player = PreviewPlayer(context)
        // The listener is attached before the player is stored and prepared, so events raised
        // during preparation reach the view model.
        player.listener = editorViewModel.playerListener
        editorViewModel.playerHolder = player

        // Preparation runs on the main thread with the surface holder and the template's video
        // URL, after the player is stored in playerHolder.
        editorViewModel.viewModelScope.launch(
            Dispatchers.Main,
            block = PreparePlayerCoroutine(null, editorViewModel, holder, template.videoUrl, 5) as suspend CoroutineScope.() -> Unit
        )
        // This action gets the view model, holder and template; it can only fire while the
        // callback registered in onStart is active.
        editorViewModel.networkMonitor.onAvailable = NetworkRestoreAction(editorViewModel, holder, template, 3)

        // Started after the state update above, and because a StateFlow hands new collectors its
        // latest value, the first state collected already holds this template.
        launchOnViewLifecycle(TemplateEditorCollectCoroutine(this, 0))
        launchOnViewLifecycle(TemplateEditorCollectCoroutine(this, 1))
    }

    companion object : FragmentCompanion
}
