// Stand-in for the Stripe React Native bridge's mapper under its renamed name (not part of this
// build): a turns a financial-connections session into the map handed back to the caller; the
// session's fields are not part of this build, so the map is empty.
package app.account.ui;

public final class K3_2 {
    private K3_2() {
    }

    public static ba.k_2 a(Object session) {
        return new ba.k_2();
    }
}
