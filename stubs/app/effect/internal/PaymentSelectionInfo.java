package app.effect.internal;

/**
 * Stand-in for the payment SDK's helpers that describe a payment selection (the SDK is not part
 * of this build, so no selection is ever made): a selection has no icon and no description.
 * Its label (b) is the name of its kind.
 */
public final class PaymentSelectionInfo {

    private PaymentSelectionInfo() {
    }

    /** The icon's drawable resource: none. */
    public static int a(Object selection) {
        return 0;
    }

    /** The label: the simple name of the selection's class. */
    public static Hf.c_2 b(Object selection) {
        return new Hf.b_2(selection.getClass().getSimpleName());
    }

    /** The description: none. */
    public static String c(Object selection) {
        return null;
    }
}
