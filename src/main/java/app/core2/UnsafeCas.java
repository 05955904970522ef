/*
 * Swaps a reference field by compare-and-swap, retrying while it still holds expected. Returns
 * true on success and false once another value appears.
 */
package app.core2;

import sun.misc.Unsafe;

public abstract class UnsafeCas {
    public static boolean compareAndSwapReference(Unsafe unsafe, AbstractTask target, long offset, Object expected, Object newValue) {
        do {
            if (unsafe.compareAndSwapObject(target, offset, expected, newValue)) {
                return true;
            }
        } while (unsafe.getObject(target, offset) == expected);
        return false;
    }
}
