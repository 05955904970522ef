/*
 * Stores slots in an AtomicReferenceArray that grows when set writes past its end; reads past the
 * end return null instead of throwing.
 */
package coroutines.internal;

import java.util.concurrent.atomic.AtomicReferenceArray;

import scheduling.Slot;

public final class GrowableAtomicArray {
    private volatile AtomicReferenceArray<Object> array;

    public GrowableAtomicArray(int i) {
        this.array = new AtomicReferenceArray<>(i);
    }

    public final int length() {
        return this.array.length();
    }

    public final Object get(int i) {
        // The array is read once into a local, so the bounds check and the read use the same array
        // even if set replaces it meanwhile.
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        if (i < atomicReferenceArray.length()) {
            return atomicReferenceArray.get(i);
        }
        return null;
    }

    public final void set(int i, Slot slot) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        int length = atomicReferenceArray.length();
        if (i < length) {
            atomicReferenceArray.set(i, slot);
            return;
        }
        // Grow to fit the index, at least doubling the current length.
        int i2 = i + 1;
        if (i2 < length * 2) {
            i2 = length * 2;
        }
        AtomicReferenceArray<Object> atomicReferenceArray2 = new AtomicReferenceArray<>(i2);
        for (int i3 = 0; i3 < length; i3++) {
            atomicReferenceArray2.set(i3, atomicReferenceArray.get(i3));
        }
        atomicReferenceArray2.set(i, slot);
        // The new array is published only after the old slots are copied and the new slot is
        // stored.
        this.array = atomicReferenceArray2;
    }
}
