/*
 * Animates the sticker screen's container so that its bottom margin follows the bottom window
 * inset, such as when the keyboard opens or closes. On each insets pass it works out the inset and
 * skips it if it repeats the last one. Otherwise it cancels any animator left in the container's
 * view tag, starts a new 250 ms animation from the current margin to the new value, and keeps that
 * animator in the same tag. The insets are returned unchanged in every case.
 */
package app.binding;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import animation.AnimationsKt;

import app.common.kotlin.Intrinsics;

import app.editor2.AnimationUpdateListener;

import security.CipherUtils;

public final class BottomInsetsAnimator implements View.OnApplyWindowInsetsListener {
    /**
     * Last inset applied. It starts at 0, so a first pass whose inset is 0 starts no animation.
     */
    public int previousBottomPadding;
    public final EditorStickersFragment value;

    public BottomInsetsAnimator(EditorStickersFragment fragment) {
        this.value = fragment;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(windowInsets, "insets");

        int bottomInset = windowInsets
                .getSystemWindowInsetBottom();

        int displayCutoutInset = windowInsets.getStableInsetBottom();

        // Only the part above the stable inset counts. A system bottom inset of 900 and a stable
        // one of 120 give a target of 780.
        int inset = bottomInset - displayCutoutInset;

        if (inset == this.previousBottomPadding) {
            return windowInsets;
        }

        this.previousBottomPadding = inset;

        CipherUtils util = EditorStickersFragment.diffCallback;

        View targetView = this.value.getBinding23().container;

        int targetPaddingBottom = this.previousBottomPadding;

        Object tag = targetView.getTag(2131363021);

        Animator animation;

        if (tag instanceof Animator) {
            animation = (Animator)tag;
        } else {
            animation = null;
        }

        // A running animation from an earlier insets change is replaced
        if (animation != null) {
            animation.cancel();
        }

        ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();

        ViewGroup.MarginLayoutParams currentPaddingBottom;

        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            currentPaddingBottom = (ViewGroup.MarginLayoutParams)layoutParams;
        } else {
            currentPaddingBottom = null;
        }

        // Layout params without margins count as a margin of 0, so the animation then starts from
        // 0.
        int currentPaddingBottomValue = currentPaddingBottom != null
                ? currentPaddingBottom.bottomMargin
                : 0;

        ValueAnimator animator = ValueAnimator.ofInt(currentPaddingBottomValue, targetPaddingBottom);

        // The animator is stored before it starts, so the next insets change can find and cancel
        // it.
        targetView.setTag(
                2131363021,
                animator
        );

        animator.addUpdateListener(new
                AnimationUpdateListener(targetView, 4));

        animator.setDuration(250L);

        animator.setInterpolator(AnimationsKt.accelerate);
        animator.start();
        return windowInsets;
    }
}
