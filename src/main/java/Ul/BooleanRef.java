package Ul;

import java.io.Serializable;

/** BooleanRef: a boolean that a lambda can change. */
public final class BooleanRef implements Serializable {
    public boolean a;

    @Override
    public String toString() {
        return String.valueOf(this.a);
    }
}
