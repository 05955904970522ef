package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Fragment (androidx.fragment.app.Fragment) under its short member names. The lifecycle callbacks
 * are open short-name methods (i0 onAttach, v0 onViewCreated, t0 onStart, r0 onResume, u0 onStop,
 * m0 onDestroyView, n0 onDetach): Android calls the real method, which runs the short one; the
 * short one left alone runs the Fragment's own. A short override may set q0 (the "super was
 * called" flag) in place of calling super; the real method then runs the Fragment's own.
 */
public abstract class z_2 extends Fragment {
    /** Set by a lifecycle override that stands for its super call. */
    public boolean q0;
    /** The arguments, as of the last onAttach or D0. */
    public Bundle f;

    public z_2() {
        super();
    }

    public z_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Context context) {
        this.f = getArguments();
        this.q0 = false;
        i0(context);
        if (this.q0) {
            super.onAttach(context);
        }
    }

    /** onAttach */
    public void i0(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        v0(view, savedInstanceState);
    }

    /** onViewCreated */
    public void v0(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        this.q0 = false;
        t0();
        if (this.q0) {
            super.onStart();
        }
    }

    /** onStart */
    public void t0() {
        super.onStart();
    }

    @Override
    public void onResume() {
        this.q0 = false;
        r0();
        if (this.q0) {
            super.onResume();
        }
    }

    /** onResume */
    public void r0() {
        super.onResume();
    }

    @Override
    public void onStop() {
        this.q0 = false;
        u0();
        if (this.q0) {
            super.onStop();
        }
    }

    /** onStop */
    public void u0() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        this.q0 = false;
        m0();
        if (this.q0) {
            super.onDestroyView();
        }
    }

    /** onDestroyView */
    public void m0() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        this.q0 = false;
        n0();
        if (this.q0) {
            super.onDetach();
        }
    }

    /** onDetach */
    public void n0() {
        super.onDetach();
    }

    /** getDefaultViewModelCreationExtras */
    public CreationExtras g() {
        return getDefaultViewModelCreationExtras();
    }

    /** getViewModelStore */
    public ViewModelStore l() {
        return getViewModelStore();
    }

    /** registerForActivityResult */
    public final ActivityResultLauncher C(ActivityResultContract contract, ActivityResultCallback callback) {
        return new s_2(registerForActivityResult(contract, callback));
    }

    /** getActivity */
    public final FragmentActivity R() {
        return getActivity();
    }

    /** getChildFragmentManager */
    public final W_2 S() {
        return new W_2(getChildFragmentManager());
    }

    /** getContext */
    public final Context T() {
        return getContext();
    }

    /** getParentFragmentManager */
    public final W_2 V() {
        return new W_2(getParentFragmentManager());
    }

    /** getResources */
    public final Resources W() {
        return getResources();
    }

    /** getString */
    public final String X(int resId) {
        return getString(resId);
    }

    /** getString with format arguments */
    public final String Y(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    /** getViewLifecycleOwner */
    public final LifecycleOwner Z() {
        return getViewLifecycleOwner();
    }

    /** isVisible */
    public final boolean f0() {
        return isVisible();
    }

    /** requireActivity, as the activity under its short names */
    public final D_2 y0() {
        return (D_2) requireActivity();
    }

    /** requireArguments */
    public final Bundle z0() {
        return requireArguments();
    }

    /** requireContext */
    public final Context A0() {
        return requireContext();
    }

    /** requireView */
    public final View B0() {
        return requireView();
    }

    /** setArguments */
    public final void D0(Bundle arguments) {
        setArguments(arguments);
        this.f = arguments;
    }
}
