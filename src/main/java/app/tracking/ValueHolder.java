/*
 * Immutable holder for a single int fixed at construction.
 */
package app.tracking;

public final class ValueHolder {


    public final int value;

    public ValueHolder(int initialValue) {
        this.value = initialValue;
    }
}
