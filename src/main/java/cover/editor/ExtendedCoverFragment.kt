/*
 * Runs the screen where the video cover is chosen, either from a gallery image or from a frame in
 * the thumbnail picker, with a video preview drawn on a SurfaceView. The view model owns the
 * player: the lifecycle and visibility callbacks prepare it on the surface holder when the screen
 * shows, and release it when the screen pauses or hides. onViewCreated connects the buttons to
 * handler objects selected by index, observes the cover and thumbnail LiveData, and starts a
 * coroutine that passes thumbnails into the binding. onAttach has to run first, because it
 * resolves the host callback and registers the back-press handler.
 */
package cover.editor

import companions.CoverFragmentCompanion
import app.bridge6.DelegatingAdapter
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.e0_2
import app.dialog.BaseFragment
import app.dialog.VisibilityListener
import app.editor4.EditorListener as CoverActionCallback
import com.fenriro.sdk.veui.R
import com.google.android.gms.internal.mlkit_vision_face_bundled.E_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5
import app.binding.layouts.CoverImageBinding
import drafts.BackPressCallback
import app.session2.ResultCallbackAdapter
import scopes.FragmentScopedInitializer
import ui.CoverView
import app.effects.coroutine.DispatchingFunction
import viewmodels.CoverViewModelHolder
import views.setSubscription

/**
 * A Fragment that lets the user choose the video cover: an image picked from the gallery
 * or a frame selected with the thumbnail picker.
 */
class ExtendedCoverFragment : BaseFragment(R.layout.bve_fragment_cover_image), CoverView,
    VisibilityListener {

    val binding by x5.b(this, CoverImageBinding::bind)
    /**
     * The view model is created lazily, and the NONE mode does no locking, so it must be read from
     * one thread only, normally the main thread.
     */
    val viewModel: CoverViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FragmentScopedInitializer<CoverViewModel>(this, CoverViewModelHolder(this, 1), 12)
    )
    /**
     * This value is computed once by LazyCoverValues case 0 and then cached. onViewCreated
     * combines it with supportsGalleryOnCover to decide whether the clear button shows and whether
     * the picker gets a bottom margin.
     */
    private val isAvailable: Boolean by lazy(LazyThreadSafetyMode.NONE, LazyCoverValues(this, 0) as () -> Boolean)
    /**
     * The field exposes the Lazy object itself rather than delegating to it, so callers can check
     * isInitialized before reading the value. It is the only holder here that uses SYNCHRONIZED.
     */
    @JvmField
    val contentHolder = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        FragmentScopedInitializer<Any>(this, LazyCoverValues(this, 1), 13)
    )

    /**
     * The Activity Result API requires registration before the fragment reaches STARTED, which is
     * why this happens in a field initializer. GetContent returns a null Uri when the user backs
     * out of the picker.
     */
    @JvmField
    val contentLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent(), ResultCallbackAdapter(this, 7) as ActivityResultCallback<Uri?>)
    @JvmField
    val feedbackHolder = lazy(LazyThreadSafetyMode.NONE, LazyCoverValues(this, 2) as () -> Any)
    /**
     * This callback is added in onAttach with the fragment as its lifecycle owner, so the
     * dispatcher removes it when the fragment is destroyed.
     */
    private val backPressedCallback = BackPressCallback(this, 25)
    private val thumbnailListener = DelegatingAdapter(this, 13)
    var coverActionCallback: CoverActionCallback? = null
    override val screenTag: String
        get() = "cover"

    /**
     * The gallery picker, filtered to any image type, opens every time the screen becomes visible.
     * A change to hidden triggers nothing here.
     */
    override fun onVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            contentLauncher.launch("image/*")
        }
    }

    /**
     * Passing the picker's current size as both the new and the old size makes it re-run its
     * layout without changing dimensions. On the first visibility the player is released and then
     * prepared again on the same holder. The picker is enabled only when the cover is unchanged;
     * otherwise it keeps its earlier state.
     */
    override fun onSurfaceVisibility(isFirstVisibility: Boolean) {
        binding.run {
            thumbnailPicker.run { onSizeChanged(width, height, width, height) }
            saveButton.isEnabled = true

            if (!viewModel.coverChanged) {
                thumbnailPicker.isEnabled = true
            }

            if (isFirstVisibility) {
                viewModel.releasePlayer(extendedCoverImageSurfaceView.holder)
            }

            viewModel.preparePlayer(extendedCoverImageSurfaceView.holder)
            viewModel.clearCover()
            extendedCoverImageSurfaceView.visibility = View.VISIBLE
        }
    }

    override fun getViewsFlow(): Sequence<View> = binding.run {
        arrayOf(
            pager
        ).asSequence()
    }

    override fun enableSaveButton() {
        binding.saveButton.isEnabled = true
    }

    /**
     * A true flag means work is in progress: the progress view shows and saving is disabled. A
     * false flag reverses both.
     */
    fun setControlsEnabled(enabled: Boolean) = binding.run {
        saveButton.isEnabled = !enabled
        progressView.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    /**
     * The callback is looked up on the parent fragment first and then on the host context. If
     * neither implements it, an error is logged that tells a missing context apart from a
     * wrong-typed one, and the field stays null, so every use of the callback has to allow for
     * null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        coverActionCallback = (parentFragment as? CoverActionCallback)
            ?: this.context as? CoverActionCallback
                    ?: run {
                        if (this.context == null) {
                            Log.e(
                                ExtendedCoverFragment::class.java.simpleName,
                                "Fragment not attached to host",
                                null
                            )
                        } else {
                            Log.e(
                                ExtendedCoverFragment::class.java.simpleName,
                                "Can not get " + CoverActionCallback::class.java.simpleName + " callback",
                                null
                            )
                        }
                        null
                    }

        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /**
     * This pairs with onResume: the player lets go of the surface holder while the fragment is
     * paused.
     */
    override fun onPause() {
        super.onPause()
        val holder = binding.extendedCoverImageSurfaceView.holder
        viewModel.releasePlayer(holder)
    }

    override fun onResume() {
        super.onResume()
        val holder = binding.extendedCoverImageSurfaceView.holder
        viewModel.preparePlayer(holder)
        binding.extendedCoverImageSurfaceView.visibility = View.VISIBLE
    }

    /**
     * This undoes onSurfaceVisibility: the surface is hidden, the player is released, and saving
     * is disabled until the screen shows again.
     */
    override fun onHide() = binding.run {
        extendedCoverImageSurfaceView.visibility = View.GONE

        val holder = extendedCoverImageSurfaceView.holder
        viewModel.releasePlayer(holder)

        saveButton.isEnabled = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            val subscription = viewModel.mediaSource
            val isCoverSupported =
                viewModel.projectProvider.supportsGalleryOnCover && isAvailable

            // All four buttons share viewModel.mediaSource as their subscription. Handler index 0
            // saves, and CoverButtonHandler indices 0, 1 and 2 serve cancel, upload and clear.
            saveButton.setSubscription(
                subscription,
                CoverClickHandler(this, this@ExtendedCoverFragment, 0)
            )
            cancelButton.setSubscription(
                subscription,
                CoverButtonHandler(this@ExtendedCoverFragment, 0)
            )
            clearButton.run {
                visibility = if (isCoverSupported) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                setSubscription(
                    subscription,
                    CoverButtonHandler(this@ExtendedCoverFragment, 2)
                )
            }
            uploadButton.setSubscription(
                subscription,
                CoverButtonHandler(this@ExtendedCoverFragment, 1)
            )

            thumbnailPicker.run { editorRef = thumbnailListener }

            if (!isCoverSupported) {
                // Only the bottom margin is set; the mask 7 keeps the other three at their defaults.
                F_2.k(
                    thumbnailPicker,
                    0,
                    0,
                    0,
                    resources.getDimension(R.dimen.bve_cover_screen_edges_margin).toInt(),
                    7
                )
            }

            viewModel.clearCover()
        }
        val viewBinding = binding
        val coverObserver = CoverClickHandler(viewBinding, this, 1)
        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // rather than writing into a binding that no longer exists.
        E_2.a(viewModel.coverLive).observe(viewLifecycleOwner) { coverObserver.invoke(it) }
        val thumbsObserver = DispatchingFunction(viewBinding, 7)
        E_2.a(viewModel.thumbsLive).observe(viewLifecycleOwner) { thumbsObserver.invoke(it) }

        // The coroutine runs CoverCoroutine case 0, which collects the view model's thumbsChannel
        // and forwards each item to the binding.
        e0_2.k(this).b {
            CoverCoroutine(this@ExtendedCoverFragment, viewBinding, 0).invoke(this)
        }
    }

    companion object : CoverFragmentCompanion
}
