package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.s_2;

import kotlin.jvm.functions.Function0;

/**
 * Runs work once a lifecycle has reached a state: at once when it already has, else on the first
 * lifecycle event that reaches it; never once the lifecycle is destroyed. Main thread only (the
 * lifecycle's observers are added there).
 */
public final class LifecycleStateRunner {

    private LifecycleStateRunner() {
    }

    /** Runs task once owner's lifecycle (a fragment's, for example) is at least state. */
    public static void d(LifecycleOwner owner, s_2 state, Function0 task) {
        runWhenAtLeast(owner.getLifecycle(), state.state(), task::invoke);
    }

    /**
     * Runs task once the lifecycle of the view's tree is at least state; a view in no lifecycle
     * owner's tree has nothing to wait for, so the task runs at once.
     */
    public static void c(View view, s_2 state, Function0 task) {
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(view);
        if (owner == null) {
            task.invoke();
            return;
        }
        runWhenAtLeast(owner.getLifecycle(), state.state(), task::invoke);
    }

    private static void runWhenAtLeast(Lifecycle lifecycle, Lifecycle.State state, Runnable task) {
        Lifecycle.State current = lifecycle.getCurrentState();
        if (current == Lifecycle.State.DESTROYED) {
            return;
        }
        if (current.isAtLeast(state)) {
            task.run();
            return;
        }
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (lifecycle.getCurrentState().isAtLeast(state)) {
                    lifecycle.removeObserver(this);
                    task.run();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    lifecycle.removeObserver(this);
                }
            }
        });
    }
}
