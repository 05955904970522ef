/*
 * Immutable pair of ints with value equality: pairs are equal only when the other object's class
 * is exactly IntPair and both ints match.
 */
package app.session4;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        Class<? extends Object> class2 = o.getClass();
        if (IntPair.class != class2) return false;
        IntPair intPair = (IntPair) o;
        if (second != intPair.second) return false;
        return first == intPair.first;
    }

    @Override
    public final int hashCode() {
        // Example: for first 1 and second 2 the hash is (2 + 31) * 31 + 1 = 1024.
        return (second + 31) * 31 + first;
    }
}
