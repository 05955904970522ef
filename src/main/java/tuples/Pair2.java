/*
 * Gives a pair value semantics: equals, hashCode and toString all read both fields, so pairs with
 * equal parts match as keys in hash-based collections.
 */
package tuples;

import java.io.Serializable;
import java.util.Objects;

/** A pair of values, first and second (kotlin.Pair); core.Pair2 and lang.Pair2 are this pair under other names. */
public class Pair2 implements Serializable {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also accepts subclasses of Pair2, so a subclass instance with equal
        // fields compares equal here.
        if (!(other instanceof Pair2)) {
            return false;
        }
        Pair2 pair = (Pair2) other;
        return Objects.equals(this.first, pair.first) && Objects.equals(this.second, pair.second);
    }

    @Override
    public int hashCode() {
        // Null counts as 0, so hashes 2 and 5 give 2*31+5 = 67, and swapping the parts usually
        // gives a different hash.
        return (this.first == null ? 0 : this.first.hashCode()) * 31 + (this.second == null ? 0 : this.second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}
