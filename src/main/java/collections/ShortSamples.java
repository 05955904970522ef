package collections;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * A list view of 16-bit samples, starting at offset in the array.
 */
public final class ShortSamples extends AbstractList<Short> implements RandomAccess {
    private final short[] samples;
    private final int offset;

    public ShortSamples(short[] samples, int offset) {
        this.samples = samples;
        this.offset = offset;
    }

    @Override
    public Short get(int index) {
        return samples[offset + index];
    }

    @Override
    public int size() {
        return samples.length - offset;
    }
}
