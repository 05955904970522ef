package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.dialog.AnimationDuration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * View helpers: visibility, enabled state, padding and margins, a start icon, insets and
 * throttled click actions.
 */
public final class F_2 {

    private F_2() {
    }

    /** Puts drawableRes at the start of textView, sized sizeDp square. */
    public static void a(TextView textView, int drawableRes, int sizeDp) {
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), drawableRes);
        if (drawable != null) {
            int size = Math.round(sizeDp * textView.getResources().getDisplayMetrics().density);
            drawable.setBounds(0, 0, size, size);
        }
        textView.setCompoundDrawablesRelative(drawable, null, null, null);
    }

    /** Hands every window insets the view receives to onInsets and lets them pass on unchanged. */
    public static void c(Tl.k_2 onInsets, View view) {
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            onInsets.a(insets);
            return insets;
        });
        view.requestApplyInsets();
    }

    /** Enables or disables the view; a disabled view is drawn half transparent. */
    public static void e(View view, boolean enabled) {
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1.0f : 0.5f);
    }

    /** Runs action on clicks of view, ignoring clicks closer than duration to the last one taken. */
    public static void f(View view, AnimationDuration duration, Object action) {
        view.setOnClickListener(new ThrottledClick(duration.getMilliseconds(), action));
    }

    /** Runs action on clicks of view, ignoring clicks closer than the short duration. */
    public static void g(Object action, View view) {
        f(view, AnimationDuration.SHORT, action);
    }

    /** VISIBLE when visible, else INVISIBLE (the view keeps its space). */
    public static void h(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /** VISIBLE when visible, else GONE. */
    public static void i(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Sets the four paddings. */
    public static void j(View view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }

    /**
     * Sets the margins of view. Bits 1, 2, 4 and 8 of keep leave the left, top, right and bottom
     * margin as they are instead.
     */
    public static void k(View view, int left, int top, int right, int bottom, int keep) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
        margins.setMargins(
                (keep & 1) != 0 ? margins.leftMargin : left,
                (keep & 2) != 0 ? margins.topMargin : top,
                (keep & 4) != 0 ? margins.rightMargin : right,
                (keep & 8) != 0 ? margins.bottomMargin : bottom);
        view.setLayoutParams(margins);
    }

    /** Runs a click action of any of the callback shapes the screens use. */
    static void run(Object action, View view) {
        if (action instanceof View.OnClickListener) {
            ((View.OnClickListener) action).onClick(view);
        } else if (action instanceof Tl.a_2) {
            ((Tl.a_2) action).d();
        } else if (action instanceof Tl.k_2) {
            ((Tl.k_2) action).a(view);
        } else if (action instanceof Function0) {
            ((Function0) action).invoke();
        } else if (action instanceof Function1) {
            ((Function1) action).invoke(view);
        } else {
            throw new IllegalArgumentException("Not a click action: " + action);
        }
    }

    private static final class ThrottledClick implements View.OnClickListener {
        private final int intervalMillis;
        private final Object action;
        private long lastClickTime = -1L;

        ThrottledClick(int intervalMillis, Object action) {
            this.intervalMillis = intervalMillis;
            this.action = action;
        }

        @Override
        public void onClick(View v) {
            long now = SystemClock.elapsedRealtime();
            if (lastClickTime < 0 || now - lastClickTime >= intervalMillis) {
                lastClickTime = now;
                run(action, v);
            }
        }
    }
}
