/*
 * Two nulls count as equal; a null first value equals only null.
 */
package app.effect.internal;

/** Null-safe equality of two values. */
public final class ApiStatus {
    private ApiStatus() {
    }

    public static boolean same(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }
}
