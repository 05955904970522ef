package Ul;

import java.io.Serializable;

/** LongRef: a long that a lambda can change. */
public final class w_2 implements Serializable {
    public long a;

    @Override
    public String toString() {
        return String.valueOf(this.a);
    }
}
