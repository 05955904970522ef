package app.effect.internal;

import android.os.SystemClock;
import android.view.View;

import app.core3.TimeoutChecker;
import kotlin.jvm.functions.Function1;

/** Click listeners that a TimeoutChecker throttles. */
public final class ClickBinder {

    private ClickBinder() {
    }

    /**
     * Runs action with the clicked view when the checker's time since the last click taken has
     * run out; that click's time becomes the last one. Clicks before then are dropped.
     */
    public static void bind(View view, final TimeoutChecker checker, final Function1 action) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                if (checker.canClick()) {
                    checker.lastClickTime = SystemClock.elapsedRealtime();
                    action.invoke(clicked);
                }
            }
        });
    }
}
