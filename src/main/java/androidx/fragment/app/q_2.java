package androidx.fragment.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * DialogFragment (androidx.fragment.app.DialogFragment) under its short member names. Q0 (theme),
 * W0 (the dialog) and k0 (the tag) are read as fields; R0 set to false before the dialog is made
 * leaves the fragment not cancelable.
 */
public abstract class q_2 extends DialogFragment {
    /** The dialog theme, read while the dialog is made. */
    public int Q0;
    /** Whether the dialog may be cancelled. */
    public boolean R0 = true;
    /** The dialog, once made. */
    public Dialog W0;
    /** The fragment's tag. */
    public String k0;

    public q_2() {
        super();
    }

    public q_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.k0 = getTag();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        this.Q0 = getTheme();
        Dialog dialog = H0(savedInstanceState);
        this.W0 = dialog;
        setCancelable(this.R0);
        return dialog;
    }

    /** onCreateDialog */
    public Dialog H0(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onStart() {
        t0();
    }

    /** onStart */
    public void t0() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        v0(view, savedInstanceState);
    }

    /** onViewCreated */
    public void v0(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /** requireActivity */
    public final FragmentActivity y0() {
        return requireActivity();
    }

    /** requireContext */
    public final Context A0() {
        return requireContext();
    }

    /** setArguments */
    public final void D0(Bundle arguments) {
        setArguments(arguments);
    }

    /** show */
    public final void J0(W_2 fragmentManager, String tag) {
        this.k0 = tag;
        show(fragmentManager.a, tag);
    }
}
