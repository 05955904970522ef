package M0;

import java.util.Arrays;

/**
 * A growable list kept in an array: a is the content, c the number of items in use; b adds an
 * item at the end and o removes the first item equal to the given one.
 */
public final class d_2<T> {

    public Object[] a;

    public int c;

    public d_2(Object[] content) {
        this.a = content;
    }

    public boolean b(T item) {
        if (c == a.length) {
            a = Arrays.copyOf(a, Math.max(c * 2, 16));
        }
        a[c++] = item;
        return true;
    }

    public boolean o(T item) {
        for (int i = 0; i < c; i++) {
            if (a[i] == null ? item == null : a[i].equals(item)) {
                System.arraycopy(a, i + 1, a, i, c - i - 1);
                a[--c] = null;
                return true;
            }
        }
        return false;
    }
}
