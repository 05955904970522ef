/*
 * Keeps SkippedEvent items in an array-backed binary min-heap ordered by compareTo. Each item
 * records its slot index and its heap, so it can later be removed from that slot. add appends and
 * sifts up, and removeAt swaps the target with the last item before moving the swapped item up or
 * down. swap keeps every index field in step with its slot.
 */
package coroutines.internal;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import coroutinecore.CancelledEvent;
import coroutinecore.SkippedEvent;
import kotlin.jvm.internal.Intrinsics;

public class ThreadSafeHeap {
    /**
     * The updater finds the field by name, so renaming _size$volatile makes class initialization
     * fail.
     */
    public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(ThreadSafeHeap.class, "_size$volatile");
    private volatile int _size$volatile = 0;
    public SkippedEvent[] array;

    public final void add(SkippedEvent t) {
        // this is cast to CancelledEvent, so only a CancelledEvent instance can add without a
        // ClassCastException.
        t.setHeap((CancelledEvent) this);
        SkippedEvent[] tArr = this.array;
        if (tArr == null) {
            tArr = new SkippedEvent[4];
            this.array = tArr;
        } else if (sizeUpdater.get(this) >= tArr.length) {
            Object[] copyOf = Arrays.copyOf(tArr, sizeUpdater.get(this) * 2);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            tArr = (SkippedEvent[]) copyOf;
            this.array = tArr;
        }
        int i = sizeUpdater.get(this);
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = sizeUpdater;
        atomicIntegerFieldUpdater.set(this, i + 1);
        tArr[i] = t;
        t.index = i;
        siftUp(i);
    }

    /**
     * Requires a non-null array and 0 <= i < size. Example: with size 5, removeAt(1) cuts the size
     * to 4, swaps slots 1 and 4, sifts the moved item, and returns the former slot-1 item from
     * slot 4.
     */
    public final SkippedEvent removeAt(int i) {
        SkippedEvent[] tArr = this.array;
        Intrinsics.checkNotNull(tArr);
        sizeUpdater.set(this, sizeUpdater.get(this) - 1);
        // When i is the last slot, nothing is swapped or sifted.
        if (i < sizeUpdater.get(this)) {
            swap(i, sizeUpdater.get(this));
            // The parent of i is (i - 1) / 2; slot 5, for example, has parent 2.
            int i2 = (i - 1) / 2;
            siftDown:
            {
                // An element smaller than its parent only needs to move up.
                if (i > 0) {
                    SkippedEvent t = tArr[i];
                    Intrinsics.checkNotNull(t);
                    SkippedEvent comparable = tArr[i2];
                    Intrinsics.checkNotNull(comparable);
                    if (t.compareTo(comparable) < 0) {
                        swap(i, i2);
                        siftUp(i2);
                        break siftDown;
                    }
                }
                while (true) {
                    // The children of i are 2i + 1 and 2i + 2, so slot 1 has children 3 and 4. The
                    // smaller child is chosen, and the loop ends once the item is not larger than
                    // it.
                    int i3 = (i * 2) + 1;
                    if (i3 >= sizeUpdater.get(this)) {
                        break;
                    }
                    SkippedEvent[] tArr2 = this.array;
                    Intrinsics.checkNotNull(tArr2);
                    int i4 = i3 + 1;
                    if (i4 < sizeUpdater.get(this)) {
                        SkippedEvent t2 = tArr2[i4];
                        Intrinsics.checkNotNull(t2);
                        SkippedEvent comparable2 = tArr2[i3];
                        Intrinsics.checkNotNull(comparable2);
                        if (t2.compareTo(comparable2) < 0) {
                            i3 = i4;
                        }
                    }
                    SkippedEvent t3 = tArr2[i];
                    Intrinsics.checkNotNull(t3);
                    SkippedEvent comparable3 = tArr2[i3];
                    Intrinsics.checkNotNull(comparable3);
                    if (t3.compareTo(comparable3) <= 0) {
                        break;
                    }
                    swap(i, i3);
                    i = i3;
                }
            }
        }
        // The removed item now sits at the old last slot; it loses its heap link, gets index -1,
        // and its slot is cleared.
        SkippedEvent t4 = tArr[sizeUpdater.get(this)];
        Intrinsics.checkNotNull(t4);
        t4.setHeap(null);
        t4.index = -1;
        tArr[sizeUpdater.get(this)] = null;
        return t4;
    }

    public final void siftUp(int i) {
        while (i > 0) {
            SkippedEvent[] tArr = this.array;
            Intrinsics.checkNotNull(tArr);
            int i2 = (i - 1) / 2;
            Comparable comparable = tArr[i2];
            Intrinsics.checkNotNull(comparable);
            SkippedEvent t = tArr[i];
            Intrinsics.checkNotNull(t);
            // Stops once the parent is not greater, so equal items are never swapped.
            if (comparable.compareTo(t) <= 0) {
                return;
            }
            swap(i, i2);
            i = i2;
        }
    }

    public final void swap(int i, int i2) {
        SkippedEvent[] tArr = this.array;
        Intrinsics.checkNotNull(tArr);
        SkippedEvent t = tArr[i2];
        Intrinsics.checkNotNull(t);
        SkippedEvent t2 = tArr[i];
        Intrinsics.checkNotNull(t2);
        tArr[i] = t;
        tArr[i2] = t2;
        t.index = i;
        t2.index = i2;
    }
}
