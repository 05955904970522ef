// Stand-in for the Stripe Android SDK (not served): a card-form class under its short name, with
// only what the app's calls use.
package app.session3;

/**
 * The expiry date entered in a card form: month (a()) and year (b()), null while not entered; the
 * field b tells whether the form asks for the expiry date at all.
 */
public final class T_2 {
    public final boolean b;
    private final Integer expiryMonth;
    private final Integer expiryYear;

    public T_2(boolean expiryRequired, Integer expiryMonth, Integer expiryYear) {
        this.b = expiryRequired;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
    }

    public Integer a() {
        return expiryMonth;
    }

    public Integer b() {
        return expiryYear;
    }
}
