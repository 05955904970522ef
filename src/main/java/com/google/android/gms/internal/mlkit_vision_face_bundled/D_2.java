package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dialog.AlertDialogFragment;
import dialog.AlertDialogParams;
import dialog.AlertDialogTitleData;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Fragment navigation and the permission alert. */
public final class D_2 {

    private static final String ALERT_TAG = "EditorAlertDialogFragment";

    private D_2() {
    }

    /**
     * Shows fragment in container containerId in place of the one there, as a back-stack entry
     * named tag (the screen title of nested browsers is read back from this name).
     */
    public static void a(FragmentManager fragmentManager, Fragment fragment, String tag, int containerId) {
        fragmentManager.beginTransaction()
                .replace(containerId, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * Shows fragment as the screen's content (android.R.id.content) in place of the one there;
     * with addToBackStack, back returns to the previous screen.
     */
    public static void b(FragmentManager fragmentManager, Fragment fragment, String tag, boolean addToBackStack) {
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    /**
     * Shows a blocking alert with title and message. The positive button runs onPositive; with an
     * onNegative a negative button runs it, else only the positive one shows. Bit 16 of defaults
     * marks onNegative as left out. A dialog already shown under the same tag is replaced.
     */
    public static void c(FragmentManager fragmentManager, String title, String message, Function0 onPositive, Function0 onNegative, int defaults) {
        if ((defaults & 16) != 0) {
            onNegative = null;
        }
        Fragment existing = fragmentManager.findFragmentByTag(ALERT_TAG);
        if (existing != null) {
            fragmentManager.beginTransaction().remove(existing).commit();
        }
        Resources system = Resources.getSystem();
        String positiveText = system.getString(android.R.string.ok);
        String negativeText = onNegative == null ? null : system.getString(android.R.string.cancel);
        AlertDialogParams params = new AlertDialogParams(false, false, 85, new AlertDialogTitleData(title, 0), message, positiveText, negativeText);
        AlertDialogFragment dialog = new AlertDialogFragment();
        dialog.setArguments(h6_2.b(new Pair[]{new Pair("EXTRA_ALERT_PARAMS", params)}));
        Function0 positive = onPositive;
        Function0 negative = onNegative;
        dialog.primaryAction = () -> {
            positive.invoke();
            return Unit.INSTANCE;
        };
        if (negative != null) {
            dialog.secondaryAction = () -> {
                negative.invoke();
                return Unit.INSTANCE;
            };
        }
        dialog.show(fragmentManager, ALERT_TAG);
    }
}
