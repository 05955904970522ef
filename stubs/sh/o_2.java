// Stand-in for the Stripe Android SDK (not served): a payment-form class under its short name,
// with only what the app's calls use.
package sh;

/** A card brand; l() is the length of its security code. */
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

    public int l() {
        return this == AmericanExpress ? 4 : 3;
    }
}
