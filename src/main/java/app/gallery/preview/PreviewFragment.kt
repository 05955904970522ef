/*
 * Shows one image or video from args.uri in a rounded container sized to fit the screen minus
 * fixed margins, and can send a selected flag with that URI back to the caller. The arguments, the
 * two view models and the binding are created lazily. onViewCreated sizes the container, hands
 * handler objects to F_2.g and starts the image load, while loadPreview attaches the video player
 * to the surface view. The back callback, close and returnResult each call animatePreview, which
 * scales and moves the container by PreviewTransition's recorded transformation and pops the back
 * stack only from the animation listener.
 */
package app.gallery.preview

import com.fenriro.sdk.gallery.R
import app.bridge3.ActionRunner as BoundAction
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import animation.AnimationCallbackListener
import app.dialog.BaseFragment
import app.binding.ViewBindingFactory
import app.binding.cards.ClippingPanelBinding as FragmentPreviewBinding
import callbacks.CallbackWrapper
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.DpToPx
import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5
import di.InstanceFactory
import media.PreviewTransition
import media.loadImageWithCallback
import app.editor.player.ViewModelOwnerProducer as OwnerProducer

class PreviewFragment : BaseFragment(R.layout.fragment_preview) {

    companion object

    val binding by x5.b(this) { ViewBindingFactory(1, 16).invoke(this@PreviewFragment) as FragmentPreviewBinding }

    val screenName: String?
        get() = null

    private val viewModel: PreviewViewModel by G4_2.f(
        LazyThreadSafetyMode.NONE,
        InstanceFactory(this, OwnerProducer(this, 15), 8)
    )

    private val galleryViewModel: app.editor4.ImageLoader by G4_2.f(
        LazyThreadSafetyMode.SYNCHRONIZED,
        InstanceFactory(this, PreviewArgsProvider(this, 0), 7)
    )

    val args: PreviewArgs by G4_2.f(LazyThreadSafetyMode.NONE, PreviewArgsProvider(this, 1))

    /**
     * Enabled from the start, so it takes back presses as soon as onAttach registers it; it plays
     * the reverse animation before popping.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            animatePreview {
                parentFragmentManager.popBackStack()
            }
        }
    }

    /** Set when a back press starts closing this preview, so onClosing() runs once. */
    var isClosing = false

    /** Closing has started: the preview's own back handling stands down. */
    fun onClosing() {
        backPressedCallback.isEnabled = false
    }

    /** Plays the reverse animation, then pops this preview. */
    fun close() {
        animatePreview {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // With this fragment as owner, the dispatcher calls the callback only while the fragment
        // is at least started and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onStop() {
        viewModel.flags.visible = false
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Only video previews touch the player here; image previews leave it alone.
        if (args.isVideo) {
            viewModel.repository.exoPlayer.run {
                o2()
                V1()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Each pause stops playback, and onStart asks the player to play again on the next start.
        if (args.isVideo) {
            viewModel.repository.exoPlayer.setPlayWhenReady(false)
        }
    }

    override fun onStart() {
        super.onStart()
        if (args.isVideo) {
            viewModel.repository.exoPlayer.setPlayWhenReady(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding

        // Puts the surface's media layer above other surfaces in the window, while it still stays
        // beneath the window's own views.
        binding.surfaceView.setZOrderMediaOverlay(true)

        val horizontalMargin = DpToPx.b(20f)
        val verticalMargin = DpToPx.b(78f)

        // API 30 and above read the current window bounds; older releases fall back to the
        // deprecated display metrics.
        val (deviceScreenWidth, deviceScreenHeight) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = requireActivity().windowManager.currentWindowMetrics
            Pair(
                metrics.bounds.width(),
                metrics.bounds.height(),
            )
        } else {
            val dm = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            Pair(dm.widthPixels, dm.heightPixels)
        }

        // The available box is the screen minus the horizontal margin on both sides and the
        // vertical margin at top and bottom; with margins of 50 and 200 px, a 1080 by 2340 screen
        // gives 980 by 1940.
        val constraintsResult = android.util.Size(
            (deviceScreenWidth - (horizontalMargin * 2)).toInt(),
            (deviceScreenHeight - (verticalMargin * 2)).toInt(),
        )

        // Fits the media into the box and keeps its aspect ratio. Both branches set containerX to
        // the media height scaled so the width matches the box width; a result at least as tall as
        // the box divides both sides by containerX over the box height. In a 980 by 1940 box, 4000
        // by 3000 gives 980 by 735, 1000 by 3000 gives about 647 by 1940, and 500 by 400 scales up
        // to 980 by 784.
        val mediaContainerSize = if (constraintsResult.width != 0 && constraintsResult.height != 0 &&
            args.mediaSize.width != 0 && args.mediaSize.height != 0) {
            val mediaScaleX: Float
            val containerScaleX: Int
            val containerX: Float

            if (args.mediaSize.width >= constraintsResult.width) {
                mediaScaleX = args.mediaSize.width.toFloat() / constraintsResult.width
                containerX = args.mediaSize.height / mediaScaleX
                containerScaleX = constraintsResult.width

                if (containerX >= constraintsResult.height) {
                    val cx = containerScaleX / (containerX / constraintsResult.height)
                    Pair(cx, containerX / (containerX / constraintsResult.height))
                } else {
                    Pair(containerScaleX, containerX)
                }
            } else {
                mediaScaleX = constraintsResult.width.toFloat() / args.mediaSize.width
                containerX = args.mediaSize.height * mediaScaleX
                containerScaleX = constraintsResult.width

                if (containerX >= constraintsResult.height) {
                    val cx = containerScaleX / (containerX / constraintsResult.height)
                    Pair(cx, containerX / (containerX / constraintsResult.height))
                } else {
                    Pair(containerScaleX, containerX)
                }
            }
        } else {
            // A zero box or media dimension sets both sides to 0, which ConstraintLayout reads as
            // match-constraint.
            Pair(0.0, 0.0)
        }

        val params = binding.roundedContainer.layoutParams as ConstraintLayout.LayoutParams

        android.util.Size(
            mediaContainerSize.first.toInt(),
            mediaContainerSize.second.toInt()
        ).let { size ->
            params.height = size.height
            params.width = size.width
        }

        // Reassigning the params makes the container request a new layout with the computed size.
        binding.roundedContainer.layoutParams = params

        binding.titleView.run {
            // Selected state and label both follow args.isSelected.
            isSelected = args.isSelected
            text = getString(if (args.isSelected) R.string.preview_unselect else R.string.preview_select)
            F_2.g(PreviewVisibilityHandler(this@PreviewFragment, 0), this)
        }

        F_2.g(
            PreviewVisibilityHandler(this@PreviewFragment, 1),
            binding.blurView
        )

        // Loads args.uri into the image view through galleryViewModel; URI errors go to handler
        // variant 2, success to PreviewArgsProvider variant 2.
        loadImageWithCallback(
            galleryViewModel,
            binding.imageView,
            args.uri,
            onUriError = PreviewVisibilityHandler(this@PreviewFragment, 2),
            onSuccess = PreviewArgsProvider(this@PreviewFragment, 2)
        )

        // A pre-draw listener runs after layout, so it sees the container at the size set above.
        binding.roundedContainer.viewTreeObserver.addOnPreDrawListener(
            PreviewDrawListener(binding, this@PreviewFragment)
        )
    }

    fun returnResult(isSelected: Boolean) {
        val result = PreviewResult(isSelected, args.uri)

        val fragmentManager = requireActivity().supportFragmentManager
        // The result is posted on the activity's fragment manager under args.requestKey, paired
        // with KEY_PREVIEW_RESULT, before the animation starts, so it is sent even if
        // animatePreview returns early.
        fragmentManager.setFragmentResult(
            args.requestKey, h6_2.b("KEY_PREVIEW_RESULT" to result)
        )

        animatePreview {
            // Pops the activity's manager, while close and the back callback pop
            // parentFragmentManager.
            fragmentManager.popBackStack()
        }
    }

    fun loadPreview() {
        val binding = binding
        binding.surfaceView.run {
            visibility = View.VISIBLE

            val repository = viewModel.repository
            // The listener is assigned before setVideoSource, so it is in place when the source is
            // set.
            repository.listener = CallbackWrapper(BoundAction(binding, 14), 16)
            repository.setVideoSource(holder, args.uri)
        }
    }

    private fun animatePreview(onAnimationEnd: () -> Unit) {
        val binding = binding

        // Nothing to animate back to without a recorded transformation
        if (!PreviewTransition.isInitialized()) return

        // Without a recorded transformation the method has already returned and never passes
        // onAnimationEnd on, so no pop happens. A top-left pivot makes scaling shrink toward that
        // corner, and the deltas then move the corner.
        binding.roundedContainer.run {
            pivotX = 0f
            pivotY = 0f
            // The animator starts on its own on the next frame and runs for 150 ms, slowing down
            // near the end; its listener is built from onAnimationEnd.
            animate()
                .setListener(AnimationCallbackListener(onAnimationEnd, 9))
                .scaleX(PreviewTransition.viewTransformation.widthScale)
                .scaleY(PreviewTransition.viewTransformation.heightScale)
                .translationX(PreviewTransition.viewTransformation.leftDelta)
                .translationY(PreviewTransition.viewTransformation.topDelta)
                .setInterpolator(DecelerateInterpolator())
                .setDuration(150L)
        }
    }
}
