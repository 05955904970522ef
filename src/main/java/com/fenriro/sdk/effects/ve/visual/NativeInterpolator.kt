/*
 * Exposes easing interpolations that are computed in native code. Each public function takes a
 * BNBValuesAnimatorParameters and unwraps its packed ByteBuffer. It forwards that buffer, with
 * time, start and finish, to the private external function of the same name. Kotlin chooses
 * between the two by the first parameter's type. The native library loads when the object is first
 * initialized.
 */
package com.fenriro.sdk.effects.ve.visual

import com.fenriro.sdk.core.effects.BNBValuesAnimatorParameters
import java.nio.ByteBuffer

object NativeInterpolator {

    init {
        // Runs once, on first access to the object. If the library cannot be loaded,
        // UnsatisfiedLinkError is thrown and no call here can run.
        System.loadLibrary("native-ve-effects-sdk")
    }

    /**
     * These JNI entry points take the raw ByteBuffer, so only the public wrappers below are
     * visible outside.
     */
    private external fun animatedFloatLinearEaseInOut(params: ByteBuffer, time: Float, start: Float, finish: Float): Float

    private external fun animatedFloatExpoEaseIn(params: ByteBuffer, time: Float, start: Float, finish: Float): Float
    private external fun animatedFloatExpoEaseInOut(params: ByteBuffer, time: Float, start: Float, finish: Float): Float
    private external fun animatedFloatQuadEaseInOut(params: ByteBuffer, time: Float, start: Float, finish: Float): Float

    private external fun animatedFloatSineEaseIn(params: ByteBuffer, time: Float, start: Float, finish: Float): Float
    private external fun animatedFloatSineEaseOut(params: ByteBuffer, time: Float, start: Float, finish: Float): Float

    /**
     * Passes params.packed because the native side receives only the buffer.
     */
    fun animatedFloatLinearEaseInOut(params: BNBValuesAnimatorParameters, time: Float, start: Float, finish: Float): Float {
        return animatedFloatLinearEaseInOut(params.packed, time, start, finish)
    }

    fun animatedFloatExpoEaseIn(params: BNBValuesAnimatorParameters, time: Float, start: Float, finish: Float): Float {
        return animatedFloatExpoEaseIn(params.packed, time, start, finish)
    }

    fun animatedFloatExpoEaseInOut(params: BNBValuesAnimatorParameters, time: Float, start: Float, finish: Float): Float {
        return animatedFloatExpoEaseInOut(params.packed, time, start, finish)
    }
    fun animatedFloatQuadEaseInOut(params: BNBValuesAnimatorParameters, time: Float, start: Float, finish: Float): Float {
        return animatedFloatQuadEaseInOut(params.packed, time, start, finish)
    }

    fun animatedFloatSineEaseIn(params: BNBValuesAnimatorParameters, time: Float, start: Float, finish: Float): Float {
        return animatedFloatSineEaseIn(params.packed, time, start, finish)
    }
    /**
     * The same forwarding as the other wrappers, for the sine ease-out variant.
     */
    fun animatedFloatSineEaseOut(params: BNBValuesAnimatorParameters, time: Float, start: Float, finish: Float): Float {
        return animatedFloatSineEaseOut(params.packed, time, start, finish)
    }

}
