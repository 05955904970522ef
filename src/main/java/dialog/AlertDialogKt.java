/*
 * Shows a confirm-style alert dialog fragment described by a ConfirmDialogResources entry.
 * showAlertDialog first removes any fragment registered under the tag "EditorAlertDialogFragment".
 * It then takes the context from the weak reference and returns early if that reference is
 * cleared. Otherwise it reads the title, icon, description and button texts, packs them into
 * AlertDialogParams as the fragment's arguments, attaches the three callbacks, and shows the
 * fragment under the same tag so that a later call finds and replaces it.
 */
package dialog;

import android.content.Context;

import androidx.fragment.app.W_2;
import androidx.fragment.app.z_2;

import app.core3.ConfirmDialogResources;

import com.google.android.gms.internal.mlkit_vision_face_bundled.M_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2;

import java.lang.ref.WeakReference;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AlertDialogKt {
    public static void showAlertDialog(WeakReference weakReference, W_2 fragmentManager, ConfirmDialogResources alertType, Function0 doOnPositive, Function0 doOnNegative, Function0 doOnBack) {
        Intrinsics.checkNotNullParameter(alertType, "alertType");
        Intrinsics.checkNotNullParameter(doOnPositive, "doOnPositive");
        Intrinsics.checkNotNullParameter(doOnNegative, "doOnNegative");
        Intrinsics.checkNotNullParameter(doOnBack, "doOnBack");
        // Drop a dialog that is still shown before adding a new one.
        androidx.fragment.app.Fragment existingFragment = fragmentManager.a.findFragmentByTag("EditorAlertDialogFragment");
        if (existingFragment != null) {
            androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fragmentManager);
            fragmentTransaction.k(existingFragment);
            fragmentTransaction.f();
        }
        // The old dialog is removed before this check, so a cleared reference still closes the old
        // dialog but shows no new one.
        Context context = (Context) weakReference.get();
        if (context == null) {
            return;
        }
        // The title text comes from the message resource id, and the icon id is resolved through
        // M_2.d.
        String title = context.getString(alertType.getMessageResId());
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        AlertDialogTitleData alertDialogTitleData = new AlertDialogTitleData(title, M_2.d(context, alertType.getIconResId()));
        String string = context.getString(alertType.getDescriptionResId());
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = context.getString(alertType.getPositiveTextResId());
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = context.getString(alertType.getNegativeTextResId());
        // The dialog is not cancelable, is not closed by outside touches and takes 85 percent of
        // the screen width. The negative text skips the null check because AlertDialogParams
        // accepts a null value there.
        AlertDialogParams alertDialogParams = new AlertDialogParams(false, false, 85, alertDialogTitleData, string, string2, string3);
        AlertDialogFragment.Companion.getClass();
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
        alertDialogFragment.D0(h6_2.b(new Pair[]{new Pair("EXTRA_ALERT_PARAMS", alertDialogParams)}));
        alertDialogFragment.primaryAction = doOnPositive;
        alertDialogFragment.secondaryAction = doOnNegative;
        alertDialogFragment.dismissAction = doOnBack;
        alertDialogFragment.J0(fragmentManager, "EditorAlertDialogFragment");
    }
}
