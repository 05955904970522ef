package app.account.ui;

import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;

import app.core3.ConfirmDialogResources;
import dialog.AlertDialogKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows the editor's confirmation dialog of a given type (title, icon, description and button
 * texts from its resources) in a fragment manager, with an action for each button and for back.
 * The first argument is the dialog host of the calling screen; the dialog itself needs only the
 * context behind the weak reference. In the forms with an int mask, bit 32 leaves the negative
 * action out and bit 64 the back action (both then do nothing).
 */
public final class DialogHelper {
    private static final Tl.a_2 NOTHING = () -> Unit.INSTANCE;

    private DialogHelper() {
    }

    public static void showConfirmation(Object host, WeakReference context, FragmentManager fragmentManager,
                                        ConfirmDialogResources type, Function0 onPositive, Function0 onNegative,
                                        Function0 onBack, int mask) {
        AlertDialogKt.showAlertDialog(context, new androidx.fragment.app.W_2(fragmentManager), type,
                onPositive != null ? onPositive : NOTHING,
                (mask & 32) != 0 || onNegative == null ? NOTHING : onNegative,
                (mask & 64) != 0 || onBack == null ? NOTHING : onBack);
    }

    public static void showConfirmation(Object host, WeakReference context, FragmentManager fragmentManager,
                                        ConfirmDialogResources type, Function0 onPositive, Function0 onNegative) {
        showConfirmation(host, context, fragmentManager, type, onPositive, onNegative, null, 64);
    }

    public static void showConfirmation(Object host, WeakReference context, FragmentManager fragmentManager,
                                        ConfirmDialogResources type, Function0 onPositive) {
        showConfirmation(host, context, fragmentManager, type, onPositive, null, null, 96);
    }

    public static void show(Object host, WeakReference context, FragmentManager fragmentManager,
                            ConfirmDialogResources type, Function0 onPositive) {
        showConfirmation(host, context, fragmentManager, type, onPositive, null, null, 96);
    }

    public static void showDialog(Object host, WeakReference context, FragmentManager fragmentManager,
                                  ConfirmDialogResources type, Function0 onPositive, Function0 onNegative,
                                  Function0 onBack, int mask) {
        showConfirmation(host, context, fragmentManager, type, onPositive, onNegative, onBack, mask);
    }

    public static void showConfirmDialog(Object host, WeakReference context, FragmentManager fragmentManager,
                                         ConfirmDialogResources type, Function0 onPositive, Function0 onNegative,
                                         Function0 onBack, int mask) {
        showConfirmation(host, context, fragmentManager, type, onPositive, onNegative, onBack, mask);
    }

    public static void showConfirmDialog$default(Object host, WeakReference context, FragmentManager fragmentManager,
                                                 ConfirmDialogResources type, Function0 onPositive, Function0 onNegative,
                                                 Function0 onBack, int mask) {
        showConfirmation(host, context, fragmentManager, type, onPositive, onNegative, onBack, mask);
    }
}
