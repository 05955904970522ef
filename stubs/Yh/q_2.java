// Stand-in for the Stripe Android SDK (not part of this build): the financial-connections flow completed; a is its value.
package Yh;

public final class q_2 extends r_2 {
    public final Object a;

    public q_2(Object value) {
        this.a = value;
    }
}
