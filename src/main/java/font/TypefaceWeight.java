/*
 * Wraps a weight number so that weights compare and hash by that number alone.
 */
package font;

/** A font weight on the 1..1000 scale that Typeface.create takes. */
public final class TypefaceWeight {
    public static final TypefaceWeight normal = new TypefaceWeight(400);

    public final int value;

    public TypefaceWeight(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Equality is by value only, so new TypefaceWeight(400) equals normal, and both hash to
        // 400.
        return other instanceof TypefaceWeight && ((TypefaceWeight) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
