package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.animation.ValueAnimator;
import android.view.View;

/** Scale animation of a view. */
public final class ScaleAnimations {

    private ScaleAnimations() {
    }

    /** An animator scaling view (both axes) from its current scale to scale; not started. */
    public static ValueAnimator b(View view, float scale) {
        ValueAnimator animator = ValueAnimator.ofFloat(view.getScaleX(), scale);
        animator.addUpdateListener(animation -> {
            float value = (Float) animation.getAnimatedValue();
            view.setScaleX(value);
            view.setScaleY(value);
        });
        return animator;
    }
}
