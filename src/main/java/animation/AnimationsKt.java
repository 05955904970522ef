/*
 * Builds and starts property animations for views: alpha fades, vertical slides and a combined set
 * that plays several animators together. Each fade and slide shares one accelerate interpolator,
 * and the fades run for 250 ms. playAnimators$default fills defaults chosen by a bitmask, wraps
 * the start, end and progress callbacks in an AnimatorCallback, and starts the set at once, so
 * callers get back an animator that is already running.
 */
package animation;

import Tl.a_2;
import Tl.k_2;

import Ul.l;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BaseInterpolator;
import android.view.animation.OvershootInterpolator;

import app.captions.EditorModuleLambda;
import drafts.LazyValueProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class AnimationsKt {
    /**
     * One shared interpolator is reused by every animator built here, and by playAnimators$default
     * when bit 32 is set.
     */
    public static final AccelerateInterpolator accelerate = new AccelerateInterpolator();
    
    /** The same as playAnimators$default. */
    public static AnimatorSet playAnimators(Animator[] animatorArr, long j, a_2 function0, a_2 function02, k_2 callback, OvershootInterpolator overshootInterpolator, int i) {
        return playAnimators$default(animatorArr, j, function0, function02, callback, overshootInterpolator, i);
    }

    /**
     * Each set bit in i replaces one argument with a default: 1 sets the duration to 250 ms, 2 the
     * start callback, 4 the end callback, 16 the progress callback and 32 the interpolator. For
     * example, i = 33 gives 250 ms with the accelerate interpolator and keeps the three callbacks
     * passed in.
     */
    public static AnimatorSet playAnimators$default(Animator[] animatorArr, long j, a_2 function0, a_2 function02, k_2 callback, OvershootInterpolator overshootInterpolator, int i) {
        BaseInterpolator interpolator = overshootInterpolator;
        if ((i & 1) != 0) {
            j = 250;
        }
        if ((i & 2) != 0) {
            function0 = new LazyValueProvider(4);
        }
        if ((i & 4) != 0) {
            function02 = new LazyValueProvider(4);
        }
        if ((i & 16) != 0) {
            callback = new EditorModuleLambda(2);
        }
        if ((i & 32) != 0) {
            interpolator = accelerate;
        }
        
        l.f(animatorArr, "<this>");
        l.f(function0, "onAnimationStart");
        l.f(function02, "onAnimationEnd");
        l.f(callback, "animationInProgressCallback");
        l.f(interpolator, "interpolator");
        
        // An empty array starts nothing and returns null, so callers must check the result before
        // using it.
        if (!(animatorArr.length == 0)) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(j);
            // The set's own duration is given to all of its children and there is no start delay,
            // so every animator begins together.
            animatorSet.setStartDelay(0L);
            Object[] copiedArray = Arrays.copyOf(animatorArr, animatorArr.length);
            animatorSet.playTogether((Animator[])copiedArray);
            // The constructor takes its arguments in the order end, progress, start, so the order
            // here differs from this method's parameter list.
            Animator.AnimatorListener listener = new AnimatorCallback(function02, callback, function0);
            animatorSet.addListener(listener);
            animatorSet.setInterpolator(interpolator);
            animatorSet.start();
            return animatorSet;
        }
        return null;
    }
    
    public static final ObjectAnimator fadeTo(View view, float value) {
        l.f(view, "<this>");
        // With a single value, the fade runs from the view's current alpha to the given value.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", new float[]{value});
        animator.setDuration(250L);
        animator.setInterpolator(accelerate);
        return animator;
    }
    
    public static final ObjectAnimator fadeBetween(View view, float startAlpha, float endAlpha) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", new float[]{startAlpha, endAlpha});
        animator.setDuration(250L);
        animator.setInterpolator(accelerate);
        return animator;
    }
    
    /**
     * Returns one animator per view in the collection's iteration order, none of them started. An
     * empty collection gives an empty array.
     */
    public static final ValueAnimator[] fadeAllTo(Collection views, float alpha) {
        l.f(views, "<this>");
        ArrayList animatorList = new ArrayList();
        Iterator it = views.iterator();
        
        while (it.hasNext()) {
            View view = (View)it.next();
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", new float[]{alpha});
            animator.setDuration(250L);
            animator.setInterpolator(accelerate);
            animatorList.add((Object)animator);
        }
        
        Object[] array = animatorList.toArray(new ValueAnimator[0]);
        return (ValueAnimator[])array;
    }
    
    /**
     * No duration is set here, so the ValueAnimator's default duration applies unless the caller
     * changes it.
     */
    public static final ValueAnimator animateTranslation(View view, float[] values) {
        float[] copiedValues = Arrays.copyOf(values, values.length);
        ValueAnimator animator = ValueAnimator.ofFloat(copiedValues);
        animator.setInterpolator(accelerate);
        animator.addUpdateListener(new ViewAnimationUpdater(view, 0));
        return animator;
    }
    
    public static final ValueAnimator slideOutDown(View view) {
        l.f(view, "<this>");
        float startY = view.getTranslationY();
        // Moves the view down by its own height from where it is now. For example, with
        // translationY 10 and height 100 it animates from 10 to 110.
        float endY = view.getTranslationY() + view.getHeight();
        return animateTranslation(view, new float[]{startY, endY});
    }
    
    public static final ValueAnimator slideInUp(View view) {
        l.f(view, "<this>");
        float startY = view.getTranslationY();
        // Moves the view up by its own height. For example, with translationY 10 and height 100 it
        // animates from 10 to -90.
        float endY = view.getTranslationY() + (-1.0f * view.getHeight());
        return animateTranslation(view, new float[]{startY, endY});
    }
    
    public static final ValueAnimator slideBy(View view, float deltaY) {
        l.f(view, "<this>");
        float startY = view.getTranslationY();
        float endY = view.getTranslationY() + deltaY;
        return animateTranslation(view, new float[]{startY, endY});
    }
}
