package app.effect.internal;

/**
 * Stand-in for the payment SDK's helpers that describe a payment selection (the SDK is not part
 * of this build, so no selection is ever made): a selection has no icon and no description.
 * The label (b, a resolvable string) is still missing: its type Hf.c_2 is not in the tree yet.
 */
public final class y4_2 {

    private y4_2() {
    }

    /** The icon's drawable resource: none. */
    public static int a(Object selection) {
        return 0;
    }

    /** The description: none. */
    public static String c(Object selection) {
        return null;
    }
}
