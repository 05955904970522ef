package arrays;

import androidx.collection.LongSparseArray;

/** Values by long key (androidx LongSparseArray); owner is what the store belongs to, if anything. */
public class SparseStore extends LongSparseArray<Object> {
    public final Object owner;

    public SparseStore(Object owner) {
        this.owner = owner;
    }
}
