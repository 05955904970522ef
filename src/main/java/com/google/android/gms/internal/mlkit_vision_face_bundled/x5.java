package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/** The view binding of a fragment as a property, and a payment-sheet colour set. */
public final class x5 {

    private x5() {
    }

    /**
     * Stand-in for the Stripe payment sheet's selection colours (selected and unselected tint): the
     * Stripe UI is not part of this build, so there are none (null).
     */
    public static <T> T a(long selectedColor, long unselectedColor, Composer composer, int changed, int defaults) {
        return null;
    }

    /**
     * A property giving the binding of fragment's view: made by bind from the view on first use,
     * kept while the view lives and dropped on the main thread's next turn after the view is
     * destroyed (so the fragment's own onDestroy still reads it). Reading it without a view throws.
     */
    public static <T> ViewBindingProperty<T> b(Fragment fragment, Function1<View, T> bind) {
        return new ViewBindingProperty<>(fragment, bind);
    }

    public static final class ViewBindingProperty<T> implements ReadOnlyProperty<Object, T>, DefaultLifecycleObserver {
        private final Fragment fragment;
        private final Function1<View, T> bind;
        private T binding;

        ViewBindingProperty(Fragment fragment, Function1<View, T> bind) {
            this.fragment = fragment;
            this.bind = bind;
        }

        @Override
        public T getValue(Object thisRef, KProperty<?> property) {
            if (binding != null) {
                return binding;
            }
            View view = fragment.requireView();
            binding = bind.invoke(view);
            fragment.getViewLifecycleOwner().getLifecycle().addObserver(this);
            return binding;
        }

        /** The binding, as getValue (the property first). */
        public T e(KProperty<?> property, Object thisRef) {
            return getValue(thisRef, property);
        }

        @Override
        public void onDestroy(LifecycleOwner owner) {
            owner.getLifecycle().removeObserver(this);
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> binding = null);
        }
    }
}
