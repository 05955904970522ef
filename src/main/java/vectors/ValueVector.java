package vectors;

/** A fixed-size vector of animated float values. */
public abstract class ValueVector {
    /** A new vector of the same size, all zero. */
    public abstract ValueVector newInstance();

    public abstract int size();

    public abstract float get(int index);

    public abstract void set(float value, int index);
}
