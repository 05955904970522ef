/*
 * Exposes four activity getters under one-letter names, each a direct call that keeps no state of
 * its own; s is the only one that wraps its result.
 */
package androidx.fragment.app;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

/** FragmentActivity (androidx.fragment.app.FragmentActivity) under its short member names. */
public abstract class D_2 extends AppCompatActivity {
    /** getOnBackPressedDispatcher */
    public OnBackPressedDispatcher a() {
        return getOnBackPressedDispatcher();
    }

    /** getDefaultViewModelCreationExtras */
    public CreationExtras g() {
        return getDefaultViewModelCreationExtras();
    }

    /** getViewModelStore */
    public ViewModelStore l() {
        return getViewModelStore();
    }

    /** getSupportFragmentManager */
    public W_2 s() {
        // Builds a new W_2 on each call, so two calls give distinct wrapper objects around the
        // same manager.
        return new W_2(getSupportFragmentManager());
    }
}
