/*
 * Short-named extensions forward to members of config, size, aspect-ratio, class and scope types.
 * Their types chain: a snapshot's config gives a preset size, which c turns into an output Size
 * with a provider's aspect ratio.
 */
package app.tasks

import app.camera.config2.AppConfig
import app.camera.config2.ConfigSnapshot
import app.camera.config2.PresetSize
import app.core3.AspectRatioProvider
import android.util.Size
import com.fenriro.sdk.core.AspectRatio
import editor.model.OutputSizeCalculator
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// PaymentContinuation calls these classes by their short member names; each hands on to the
// class's own member.

val ConfigSnapshot.a: AppConfig
    get() = config

fun AppConfig.b(): PresetSize = presetSize

fun OutputSizeCalculator.c(presetSize: PresetSize, aspectRatio: AspectRatio): Size = getSize(presetSize, aspectRatio)

fun AspectRatioProvider.a(): AspectRatio = aspectRatio

/**
 * Null for classes without a simple name, such as anonymous objects.
 */
fun KClass<*>.k(): String? = simpleName

val CoroutineScope.a: CoroutineContext
    get() = coroutineContext

/** collect with the caller's continuation: COROUTINE_SUSPENDED when it suspends. */
@Suppress("UNCHECKED_CAST")
fun Flow<*>.b(collector: Any?, completion: Any?): Any? {
    val flow = this as Flow<Any?>
    // The collector cast sits inside the block, so a wrong collector type fails only once
    // collection starts.
    val collect: suspend () -> Unit = { flow.collect(collector as FlowCollector<Any?>) }
    // Runs on the current thread with no dispatcher; a collection that ends without suspending
    // returns Unit here and completion is not resumed.
    return collect.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
