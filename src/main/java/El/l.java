/*
 * Holds two values with value equality: equals and hashCode compare both, a null counting as hash
 * 0, and toString prints "(first, second)".
 */
package El;

import java.io.Serializable;
import java.util.Objects;

/** Pair: two values, a (first) and b (second). */
public class l implements Serializable {
    public final Object a;
    public final Object b;

    public l(Object first, Object second) {
        this.a = first;
        this.b = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Using instanceof lets a subclass such as El.Pair equal a plain l with the same values.
        if (!(other instanceof l)) {
            return false;
        }
        l pair = (l) other;
        return Objects.equals(this.a, pair.a) && Objects.equals(this.b, pair.b);
    }

    @Override
    public int hashCode() {
        // E.g. an a with hash 1 and a null b give 1 * 31 + 0 = 31.
        return (this.a == null ? 0 : this.a.hashCode()) * 31 + (this.b == null ? 0 : this.b.hashCode());
    }

    @Override
    public String toString() {
        return "(" + this.a + ", " + this.b + ')';
    }
}
