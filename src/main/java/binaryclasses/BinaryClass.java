package binaryclasses;

/** A compiled class found by a ClassFinder; source is the class it was read from. */
public final class BinaryClass {
    public final Object source;

    public BinaryClass(Object source) {
        this.source = source;
    }
}
