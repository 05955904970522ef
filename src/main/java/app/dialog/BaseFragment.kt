/*
 * Abstract fragment base that supplies defaults subclasses may override: a view sequence,
 * dismissible and cancelable flags fixed at true, and a prebuilt insets callback. Helpers build a
 * TitleInfo from the tag and layout direction, look up other fragments by tag, and launch blocks
 * tied to the view lifecycle at STARTED. Dismiss requests fall through to onDismissed, which does
 * nothing unless overridden.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.fragment.app.z_2
import androidx.lifecycle.e0_2
import androidx.lifecycle.s_2
import app.captions2.BaseAudioFragment
import app.effects.coroutine.DispatchingFunction
import app.effects3.LambdaDispatcher
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2
import title.TitleInfo
import kotlinx.coroutines.CoroutineScope
import verification.VerificationCoroutine

public abstract class BaseFragment : z_2 {

    @JvmField
    public val viewsFlow0: Sequence<View> = Fl.ArrayHelpers.e(arrayOf<View>()) as Sequence<View>

    @JvmField
    public val dismissible: Boolean = true

    @JvmField
    public val cancelable: Boolean = true

    @JvmField
    public val insetsProvider: Function1<WindowInsets, Unit> = LambdaDispatcher(11) as (WindowInsets) -> Unit

    public constructor() : super()

    public constructor(layoutId: Int) : super(layoutId)

    public fun getLayoutParams2(): TitleInfo? {
        // Returns null when the fragment carries no tag, so callers must handle a missing
        // TitleInfo.
        val tag = getTag() ?: return null
        val resources = W()
        // Layout direction 0 is left-to-right; any other value, such as right-to-left, gives
        // false.
        val isLtr = resources.configuration.layoutDirection == 0
        return TitleInfo(tag, isLtr)
    }

    public fun findFragmentByTag(tag: String?): z_2? {
        return S().F(tag)
    }

    /**
     * Reads a field that is always true, so only overriding this method changes the result.
     */
    public open fun isDismissible(): Boolean = dismissible

    public open fun getViewsFlow(): Sequence<View> = viewsFlow0

    public open fun getInsetsProvider(): Function1<WindowInsets, Unit> = insetsProvider

    /** The lifecycle of this screen's view, handed to the view model before its player's surface is attached. */
    public fun getScreenLifecycle(): androidx.lifecycle.Lifecycle = Z().lifecycle

    public fun launchOnStarted(block: Function2<Any?, Any?, Any?>) {
        val state = s_2.STARTED
        val lifecycleOwner = Z()
        on.C_2.z(
            e0_2.k(lifecycleOwner),
            null,
            null,
            VerificationCoroutine(this as BaseAudioFragment, state, block, null),
            3
        )
    }

    /** Runs the block each time the view is at least STARTED, as launchOnStarted does, for any fragment of this base. */
    public fun launchOnViewLifecycle(block: suspend CoroutineScope.() -> Unit) {
        on.C_2.z(e0_2.k(Z()), null, null, VerificationCoroutine(this, s_2.STARTED, block, null), 3)
    }

    public override fun v0(view: View, savedInstanceState: Bundle?) {
        val obj = DispatchingFunction(this, 6)
        F_2.c(obj, view)
    }

    /**
     * By default dismissal just notifies onDismissed; subclasses can override either step.
     */
    public open fun onDismissRequest() {
        onDismissed()
    }

    public open fun onDismissed() {}
}
