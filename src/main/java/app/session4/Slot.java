/*
 * Pairs a fixed index with a mutable int value.
 */
package app.session4;

public final class Slot {
    public final int index;
    public int value;

    public Slot(int index, int value) {
        this.index = index;
        this.value = value;
    }
}
