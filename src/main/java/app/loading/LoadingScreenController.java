/*
 * Shows one loading dialog under a fixed fragment tag and later pushes progress values into that
 * dialog's progress bar. show() builds the fragment, passes the loading type in through D0, keeps
 * it in a weak reference, sets the back callback and calls J0 with the manager and tag.
 * publishProgress() reads that same weak reference, so updates reach the dialog from the most
 * recent show() and are dropped once that fragment has been collected.
 */
package app.loading;

import ranges.IntRange;

import app.account.ui.RangeCoercions;
import app.binding.layouts.FLoadingBinding;
import app.common.kotlin.Intrinsics;
import app.editor.effects.LoadingType;

import kotlin.Pair;

import kotlin.jvm.functions.Function0;

import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2;

import java.lang.ref.WeakReference;

final public class LoadingScreenController {
    /**
     * Held weakly so this controller does not keep a dismissed dialog in memory; null until show()
     * first gets past the tag check.
     */
    public WeakReference<LoadingDialogFragment> activityRef;

    public void publishProgress(int progress) {
        if (activityRef != null) {
            LoadingDialogFragment loadingDialogFragment = activityRef.get();
            if (loadingDialogFragment != null) {
                // Values outside 0..100 are clamped first, so 130 becomes 100 and -5 becomes 0.
                int clampedProgress = RangeCoercions.coerceInInt(progress, 0, 100);
                try {
                    loadingDialogFragment.getBinding().progressBar.setProgress(clampedProgress, true);
                } catch (Exception e) {
                    Log.w("EditorLoadingScreen", "Binding destroyed", e);
                }
            }
        }
    }

    public void show(FragmentManager fragmentManager, LoadingType loadingType, Function0 onBackClicked) {
        Intrinsics.checkNotNullParameter(loadingType, "loadingType");

        FragmentManager fm = fragmentManager;
        String TAG = "EditorLoadingScreen";
        // A dialog with this tag already exists, so no second one is shown and activityRef is left
        // as it is.
        if (fm.findFragmentByTag(TAG) != null) {
            return;
        }

        LoadingDialogFragment fragment = new LoadingDialogFragment();

        fragment.D0(h6_2.b(new Pair("PARAM_LOADING_TYPE_KEY", loadingType)));

        activityRef = new WeakReference<LoadingDialogFragment>(fragment);
        // The local variable fragment still holds the dialog strongly, so get() returns it here.
        LoadingDialogFragment loadingDialogFragment = activityRef.get();
        if (loadingDialogFragment != null) {
            loadingDialogFragment.setBackPressCallback(onBackClicked);
            loadingDialogFragment.J0(fragmentManager, TAG);
        }
    }
}
