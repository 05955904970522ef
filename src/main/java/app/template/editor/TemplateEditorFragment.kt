package template.editor

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import callbacks.FragmentScreenCallback
import com.fenriro.sdk.veui.data.templates.Template
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5
import app.binding.layouts.TimelineBinding as FragmentTemplatePreviewBinding
import app.dialog.BaseFragment
import app.account.ui.LocaleFormatter
import initializers.FragmentInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import player.PreviewPlayer
import playback.PreparePlayerCoroutine
import actions.NetworkRestoreAction
import app.editor.player.ViewModelOwnerProducer as OwnerProducer
import app.di.ViewModelInitializer
import resume.ResumePlaybackCoroutine
import screen.ScreenCallback
import app.binding.ViewBindingFactory
import fragments.FragmentCompanion

/**
 * Фрагмент предпросмотра шаблона с воспроизведением видео шаблона.
 */
class TemplateEditorFragment : BaseFragment(2131558504) {

    @JvmField
    var callback: TemplateEditorCallback? = null

    val binding: FragmentTemplatePreviewBinding by x5.b(this, ViewBindingFactory(1, 2))

    /** Отложенно получаемый шаблон */
    private val viewModel3 = lazy(LazyThreadSafetyMode.NONE, FragmentInitializer(this, 2))

    /**
     * Uses no locking, so the first access must not race between threads.
     */
    private val viewModel = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, OwnerProducer(this, 8), 14))

    override val screenTag: String
        get() = "template_preview"

    override val isDismissible: Boolean
        get() = false

    override val viewsFlow: Sequence<View>
        get() = sequenceOf(binding.previewContainer)

    override fun createScreenCallback(): ScreenCallback = FragmentScreenCallback(this, 11)

    override fun getContentLayout(): ConstraintLayout = binding.rootContent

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

        if (callback == null) {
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
        editorViewModel.isPlaying = true

        // Останавливаем обновление прогресса плеера
        val player = editorViewModel.player
        if (player != null) {
            player.isTracking = false
            if (player.isTracking) {
                player.handler.postDelayed(player.progressRunnable, 30L)
            }
        }

        // Останавливаем и освобождаем плеер
        val currentPlayer = editorViewModel.player
        // The engine is stopped before it is released. Clearing player afterwards keeps later
        // lifecycle calls away from the released engine.
        if (currentPlayer != null) {
            val engine = currentPlayer.engine
            engine.stop()
            engine.release()
        }
        editorViewModel.player = null
    }

    override fun onStart() {
        super.onStart()
        val editorViewModel = getViewModel4()
        val monitor = editorViewModel.networkMonitor
        // Paired with unregister in onStop. Registering the same callback twice throws, so the two
        // calls must stay balanced.
        monitor.connectivityManager.registerDefaultNetworkCallback(monitor.networkCallback)

        // Возобновляем воспроизведение, если оно было активно
        if (editorViewModel.isPlaying) {
            // This runs in viewModelScope, not the view lifecycle, so it is not cancelled when the
            // view goes away.
            editorViewModel.viewModelScope.launch(
                Dispatchers.Main,
                block = ResumePlaybackCoroutine(null, editorViewModel, false, 2)
            )
        }
    }

    override fun onStop() {
        super.onStop()
        val editorViewModel = getViewModel4()
        val monitor = editorViewModel.networkMonitor
        monitor.connectivityManager.unregisterNetworkCallback(monitor.networkCallback)

        // Сохраняем текущий статус перед остановкой
        val player = editorViewModel.player
        // With no player, which happens after the view was destroyed, the state counts as playing
        // so onStart still resumes.
        editorViewModel.isPlaying = if (player != null) player.engine.isPlaying() else true
        editorViewModel.updatePlaying(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("TemplatePreviewFragment", "onViewCreated")

        // Кнопка назад
        val backButton = binding.loadingOverlay.backButton as AppCompatImageView
        F_2.g(TemplateEditorClickListener(this, 0), backButton)

        (binding.loadingOverlay.sponsorToken as TextView).visibility = View.GONE

        val button = binding.alertAnimationContainer
        F_2.g(TemplateEditorClickListener(this, 1), button)

        val surfaceView = binding.alertAnimationContainerHost
        F_2.g(TemplateEditorClickListener(this, 2), surfaceView)

        val editorViewModel = getViewModel4()
        val context = requireContext()
        val holder = binding.alertAnimationContainerHost.holder
        val template = viewModel3.value as Template
        val clips = template.f

        // clipsCount is stored as text; for example, three clips give "3".
        editorViewModel.uiState.update {
            TemplateEditorUiState(
                title = template.a,
                clipsCount = clips.size.toString(),
                duration = LocaleFormatter.format(editorViewModel.appContext, template.b),
                clips = clips
            )
        }

        // Создаём плеер и подключаем к нему callback ViewModel
        val player = PreviewPlayer(context)
        // The player is stored on the view model before prepare is launched, because the coroutine
        // receives only the view model. A launch on Main from the main thread runs after this
        // method returns.
        player.callback = editorViewModel.playerCallback
        editorViewModel.player = player

        editorViewModel.viewModelScope.launch(
            Dispatchers.Main,
            block = PreparePlayerCoroutine(null, editorViewModel, holder, template.d, 5)
        )
        // This is replaced on every view creation, so it always refers to the current surface
        // holder.
        editorViewModel.networkMonitor.onAvailable = NetworkRestoreAction(editorViewModel, holder, template, 3)

        // Both collectors are bound to the view lifecycle and are restarted with each new view.
        launchOnViewLifecycle(TemplateEditorCollectCoroutine(this, 0))
        launchOnViewLifecycle(TemplateEditorCollectCoroutine(this, 1))
    }

    companion object : FragmentCompanion
}
