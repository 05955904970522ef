package app.captions2

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import drafts.BackPressCallback
import app.dialog.BaseFragment
import app.editor.player.ViewModelOwnerProducer
import app.editor4.ImageLoader
import com.google.android.gms.internal.mlkit_vision_face_bundled.WindowMeasures

/**
 * Contains common stuff for fragments works with [ImageLoader].
 */
abstract class BaseAudioFragment : BaseFragment {

    /**
     * Both constructors use the same owner producer and differ only in the initializer's tag.
     * SYNCHRONIZED creates the view model once across threads.
     */
    val viewModelLazy: Lazy<Any?>

    constructor() : super() {
        val ownerProducer = ViewModelOwnerProducer(this, 6)
        viewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelInitializer(this, ownerProducer, 0))
    }

    constructor(layoutId: Int) : super(layoutId) {
        val ownerProducer = ViewModelOwnerProducer(this, 6)
        viewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelInitializer(this, ownerProducer, 1))
    }

    abstract fun createBackPressedCallback(): BackPressCallback

    abstract val contentLayout: ConstraintLayout

    /**
     * The cast happens on every call and throws if the lazy value is not an ImageLoader.
     */
    fun getImageLoader(): ImageLoader = viewModelLazy.value as ImageLoader

    /**
     * This is the content height minus WindowMeasures.b(this). Before layout, contentLayout.height is 0.
     */
    val availableHeight: Int
        get() = contentLayout.height - WindowMeasures.b(this)

    override fun i0(context: Context) {
        super.i0(context)
        // The screen's back-press callback is registered with this fragment passed alongside it.
        y0().a().addCallback(this, createBackPressedCallback())
    }
}
