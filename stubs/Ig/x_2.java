// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Ig;

/** A view model that takes state actions: l applies one; i runs a block for a view model and hands its result on (nothing runs here). */
public class x_2 {
    public void l(Object action) {
    }

    public static void i(Object viewModel, Object block, Object onResult) {
    }
}
