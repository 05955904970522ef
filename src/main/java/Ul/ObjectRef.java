package Ul;

import java.io.Serializable;

/** ObjectRef: a reference that a lambda can change. */
public final class ObjectRef implements Serializable {
    public Object a;

    @Override
    public String toString() {
        return String.valueOf(this.a);
    }
}
