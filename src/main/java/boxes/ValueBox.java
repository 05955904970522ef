package boxes;

/** A mutable box holding one value, by kind. */
public final class ValueBox {
    public final int kind;
    public Object value;

    public ValueBox(int kind, boolean unused) {
        this.kind = kind;
    }
}
