package Ln;

import android.os.Bundle;

/**
 * Holds one value (a), which its users read back: a listener, or the message handler a wrapper
 * was made around. As an analytics listener it hands each event on to the listener it holds.
 */
public final class o_2 implements Pc.b_2 {
    public final Object a;

    public o_2(Object a) {
        this.a = a;
    }

    @Override
    public final void E(String name, Bundle params) {
        ((Pc.b_2) this.a).E(name, params);
    }
}
