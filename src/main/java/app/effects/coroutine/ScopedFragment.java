/*
 * Base fragment that registers a KeyboardHeightListener on the activity's decor view once its view
 * is created and removes it again in m0. Subclasses supply createPresenter, and getScopeHolder
 * exposes a per-fragment LazyValueProvider.
 */
package app.effects.coroutine;

import app.captions2.KeyboardHeightListener;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.BaseFragment;

import drafts.LazyValueProvider;

public abstract class ScopedFragment extends BaseFragment {

    /**
     * One instance per fragment, and getScopeHolder returns this same instance on every call.
     */
    public final LazyValueProvider scopeHolder = new LazyValueProvider(29);

    public Tl.a_2 getScopeHolder() {
        return scopeHolder;
    }

    public abstract Tl.k_2 createPresenter();

    /**
     * A single stored instance is needed because removeOnGlobalLayoutListener only finds the exact
     * object that was added.
     */
    public final KeyboardHeightListener globalLayoutListener = new KeyboardHeightListener(this, 1);

    public ScopedFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Each step from activity to observer is null-checked. If any step is missing, no listener
        // is registered, and m0 then has nothing to remove.
        Activity activity = R();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
                    if (viewTreeObserver != null) {
                        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener);
                    }
                }
            }
        }
    }

    @Override
    public final void m0() {
        // Detach the layout listener registered in onViewCreated.
        Activity activity = R();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
                    if (viewTreeObserver != null) {
                        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener);
                    }
                }
            }
        }
        // q0 is set after the removal attempt, whether or not a listener was found.
        q0 = true;
    }
}
