package animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The animation helpers under the names the Kotlin screens call; each hands on to AnimationsKt.
 */
public final class Animations {
    private Animations() {
    }

    /**
     * Plays the animators together for the given duration with the default interpolator.
     * onStart and onEnd run at the start and end; progress receives true on start and false on
     * end or cancel.
     */
    public static AnimatorSet playTogether(Animator[] animators, long duration, final Function0<?> onStart, final Function0<?> onEnd, final Function1<? super Boolean, ?> progress) {
        Tl.a_2 start = () -> onStart.invoke();
        Tl.a_2 end = () -> onEnd.invoke();
        Tl.k_2 callback = value -> progress.invoke((Boolean) value);
        return AnimationsKt.playAnimators$default(animators, duration, start, end, callback, null, 32);
    }

    /** Slides the view up by its own height, out of sight above its parent. */
    public static Animator createHideAnimator(View view) {
        return AnimationsKt.slideInUp(view);
    }

    /** Slides the view down by its own height, back into place. */
    public static Animator createShowAnimator(View view) {
        return AnimationsKt.slideOutDown(view);
    }

    public static Animator translateY(View view, float deltaY) {
        return AnimationsKt.slideBy(view, deltaY);
    }

    public static Animator fadeOut(View view) {
        return AnimationsKt.fadeTo(view, 0.0f);
    }
}
