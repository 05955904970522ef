package K;

import java.util.ArrayList;
import java.util.Collections;

/**
 * SpreadBuilder (kotlin.jvm.internal.SpreadBuilder) under its short names: f adds one element, g
 * adds every element of an array, and a is the list built so far.
 */
public final class K0_2 {
    public final ArrayList a;

    public K0_2(int size) {
        this.a = new ArrayList(size);
    }

    public final void f(Object element) {
        this.a.add(element);
    }

    public final void g(Object[] elements) {
        Collections.addAll(this.a, elements);
    }
}
