// Stand-in for the Stripe Android SDK's payment-sheet theme (Stripe SDK, not served): the values
// the theme that shows these screens provides; only what the app's calls read.
package Ui;

/** The payment sheet theme's defaults under short names: a its page layout settings, f its content spacing. */
public final class p_2 {
    public static final n_2 a = new n_2();

    /** The space kept below the sheet's content (b, in dp). */
    public static final Spacing f = new Spacing(20.0f);

    /** Further theme values that the theme's composition locals default to; the callers only hold them. */
    public static final Value b = new Value();
    public static final Value c = new Value();
    public static final Value d = new Value();
    public static final Value g = new Value();
    public static final Value h = new Value();
    public static final Value i = new Value();
    public static final Value j = new Value();

    private p_2() {
    }

    /** A theme value held as is. */
    public static final class Value {
        Value() {
        }
    }

    /** Spacing values in dp: b below the content. */
    public static final class Spacing {
        public final float b;

        Spacing(float b) {
            this.b = b;
        }
    }
}
