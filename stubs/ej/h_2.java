// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package ej;

import androidx.compose.runtime.Composer;

/** The connections flow's navigation: c moves to another screen, a draws the flow's host. */
public final class h_2 {
    private h_2() {
    }

    /** Moves the flow (navigation) to destination; the stand-in has no screens to move between. */
    public static void c(Object navigation, Object destination, i_2 options, int defaults) {
    }

    /** Draws the flow's host for model; the stand-in draws nothing. */
    public static void a(Object model, Object controller, a_2 config, Tl.k_2 firstCallback, Tl.k_2 secondCallback, Composer composer, int flags, int defaults) {
    }
}
