// Stand-in for the Stripe Android SDK's payment sheet (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package eh;

import app.editor.koin.A_2;

/** The branch (1 or 2) each A_2 takes, indexed by ordinal. */
public final class k_2 {
    public static final int[] $SwitchMap$eh$A_2 = new int[A_2.values().length];

    static {
        $SwitchMap$eh$A_2[A_2.FIRST.ordinal()] = 1;
        $SwitchMap$eh$A_2[A_2.SECOND.ordinal()] = 2;
    }

    private k_2() {
    }
}
