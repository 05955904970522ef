package app.sheet;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the editor's bottom sheets: a bottom sheet dialog fragment whose content view is
 * inflated from the given layout. Its DialogFragment and Fragment members stand under the same
 * short names as in androidx.fragment.app.q_2 and z_2: Q0 (theme) is read while the dialog is
 * made, W0 holds the dialog once made, and R0 set to false while the dialog is made leaves the
 * fragment not cancelable. Y (the parent fragment) is set before onAttach, s0 holds the view
 * from onCreateView to onDestroyView. m0 (onDestroyView) and n0 (onDetach) are open bridges.
 */
public abstract class BaseBottomSheetDialog extends BottomSheetDialogFragment {
    /** The dialog theme, read while the dialog is made. */
    public int Q0;
    /** Whether the dialog may be cancelled. */
    public boolean R0 = true;
    /** The dialog, once made. */
    public Dialog W0;
    /** The parent fragment, as of the last onAttach. */
    public Fragment Y;
    /** The fragment's view, while it exists. */
    public View s0;

    public BaseBottomSheetDialog(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public void onAttach(Context context) {
        this.Y = getParentFragment();
        super.onAttach(context);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        this.Q0 = getTheme();
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        this.W0 = getDialog();
        setCancelable(this.R0);
        return inflater;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        this.s0 = view;
        return view;
    }

    @Override
    public void onDestroyView() {
        m0();
        this.s0 = null;
    }

    /** onDestroyView */
    public void m0() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        n0();
    }

    /** onDetach */
    public void n0() {
        super.onDetach();
    }

    /** getActivity */
    public final FragmentActivity R() {
        return getActivity();
    }

    /** getContext */
    public final Context T() {
        return getContext();
    }

    /** getResources */
    public final Resources W() {
        return getResources();
    }

    /** getString */
    public final String X(int resId) {
        return getString(resId);
    }

    /** getViewLifecycleOwner */
    public final LifecycleOwner Z() {
        return getViewLifecycleOwner();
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
    public final void J0(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
    }

    /** The sheet's content view (the fragment's view, null once it is gone), where its messages show. */
    public final View getContentView() {
        return this.s0;
    }

    /** Shows message as a snackbar on view: with error, in the error style (UiUtils.showMessage), else a plain one. */
    public final void showMessage(View view, String message, boolean error) {
        if (error) {
            animation.UiUtils.showMessage(view, message);
        } else {
            ui.Snackbars.show(view, message);
        }
    }
}
