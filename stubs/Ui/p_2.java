// Stand-in for the Stripe Android SDK's payment-sheet theme (Stripe SDK, not served): the values
// the theme that shows these screens provides; only what the app's calls read.
package Ui;

/** The payment sheet theme's defaults under short names: a its page layout settings, f its content spacing. */
public final class p_2 {
    public static final n_2 a = new n_2();

    /** The space kept below the sheet's content (b, in dp). */
    public static final Spacing f = new Spacing(20.0f);

    private p_2() {
    }

    /** Spacing values in dp: b below the content. */
    public static final class Spacing {
        public final float b;

        Spacing(float b) {
            this.b = b;
        }
    }
}
