/*
 * Makes Compose's animate-as-state functions callable from Java as plain static calls that take a
 * Composer plus the change and default bitmasks. The float and generic variants call the library
 * directly. The Dp variant goes through a method handle found once when the class loads, because
 * the Kotlin function takes an inline Dp and so its JVM name carries a suffix that Java source
 * cannot name.
 */
package q0;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Compose's animate-as-state calls (androidx.compose.animation.core.AnimateAsStateKt) under short
 * names: a animates a Dp (given as its float value), b a float, c any value through its vector
 * converter; c (the field) is the spring they default to. The change and default flags are the
 * callers' own and go on unchanged.
 */
public final class d_2 {
    /**
     * Damping 1.0 means no bounce, stiffness is 1500, and there is no visibility threshold.
     */
    public static final SpringSpec c = AnimationSpecKt.spring(1.0f, 1500.0f, null);

    /**
     * invokeExact needs this exact signature: (float, AnimationSpec, String, Function1, Composer,
     * int, int) returning State.
     */
    private static final MethodHandle ANIMATE_DP;

    static {
        try {
            // On the JVM the Dp parameter is a plain float, and publicLookup sees only public
            // members.
            ANIMATE_DP = MethodHandles.publicLookup().findStatic(AnimateAsStateKt.class, "animateDpAsState-AjpBEmI",
                    MethodType.methodType(State.class, float.class, AnimationSpec.class, String.class, Function1.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            // If lookup fails, class initialization fails, and every later use of d_2 throws.
            throw new IllegalStateException(e);
        }
    }

    private d_2() {
    }

    public static State a(float targetValue, AnimationSpec animationSpec, String label, Composer composer, int changed, int defaults) {
        try {
            // The (Function1) and (State) casts make the call site match the handle's type
            // exactly; without them invokeExact throws WrongMethodTypeException.
            return (State) ANIMATE_DP.invokeExact(targetValue, animationSpec, label, (Function1) null, composer, changed,
                    defaults);
        } catch (RuntimeException | Error e) {
            // Unchecked throwables pass through unchanged.
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    public static State b(float targetValue, AnimationSpec animationSpec, String label, Function1 finishedListener,
            Composer composer, int changed, int defaults) {
        // With a 0.01f visibility threshold, the animation counts as done once it is within 0.01
        // of the target.
        return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, 0.01f, label, finishedListener, composer,
                changed, defaults);
    }

    public static State c(Object targetValue, TwoWayConverter typeConverter, AnimationSpec animationSpec,
            Object visibilityThreshold, String label, Function1 finishedListener, Composer composer, int changed,
            int defaults) {
        return AnimateAsStateKt.animateValueAsState(targetValue, typeConverter, animationSpec, visibilityThreshold, label,
                finishedListener, composer, changed, defaults);
    }
}
