/*
 * Has no equality of its own; toString prints the values in parentheses, for example (1, a, null)
 * for 1, "a" and null.
 */
package basics;

/** Three values kept together. */
public final class ValueTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
