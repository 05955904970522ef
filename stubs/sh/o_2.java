// Stand-in for the Stripe Android SDK (not served): a payment-form class under its short name,
// with only what the app's calls use.
package sh;

/** A card brand; h() is its display name and l() the length of its security code. */
public enum o_2 {
    Visa,
    MasterCard,
    AmericanExpress,
    Discover,
    JCB,
    DinersClub,
    UnionPay,
    CartesBancaires,
    Unknown;

    /** The brand's display name. */
    public String h() {
        return name();
    }

    public int l() {
        return this == AmericanExpress ? 4 : 3;
    }

    /** Whether cvc (digits) has a security code length of this brand: 3, or l(). */
    public boolean n(String cvc) {
        int length = cvc.length();
        return length == 3 || length == l();
    }
}
