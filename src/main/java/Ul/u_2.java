package Ul;

import java.io.Serializable;

/** FloatRef: a float that a lambda can change. */
public final class u_2 implements Serializable {
    public float a;

    @Override
    public String toString() {
        return String.valueOf(this.a);
    }
}
