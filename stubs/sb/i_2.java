// Stand-in for Google Play services' Google Pay PaymentData (not part of this build).
package sb;

/** g is the payment data as JSON. */
public final class i_2 {
    public final String g;

    public i_2(String json) {
        this.g = json;
    }
}
