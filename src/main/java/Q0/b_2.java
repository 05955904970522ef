package Q0;

import java.util.HashMap;

/** A persistent ordered set: first (a) and last (b) elements and each element's links (c). */
public final class b_2 implements N0.b_2 {
    public final Object a;
    public final Object b;
    public final Links c;

    public b_2(Object first, Object last, Links links) {
        this.a = first;
        this.b = last;
        this.c = links;
    }

    @Override
    public boolean isEmpty() {
        return c.isEmpty();
    }

    /** The links by element; a gives a copy with one more (or changed) entry. */
    public static final class Links extends HashMap<Object, Object> {
        public Links a(Object key, Object value) {
            Links copy = new Links();
            copy.putAll(this);
            copy.put(key, value);
            return copy;
        }
    }
}
