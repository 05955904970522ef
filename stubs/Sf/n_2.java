// Stand-in for the Stripe Android SDK (not part of this build): the financial-connections sheet completed: a the session, b the bank-account token.
package Sf;

public final class n_2 extends p_2 {
    public final Object a;
    public final Object b;

    public n_2(Object session, Object token) {
        this.a = session;
        this.b = token;
    }
}
