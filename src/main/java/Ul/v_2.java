package Ul;

import java.io.Serializable;

/** IntRef: an int that a lambda can change. */
public final class v_2 implements Serializable {
    public int a;

    @Override
    public String toString() {
        return String.valueOf(this.a);
    }
}
