package helpers;

/** One entry of a value list for a toString text: its value and the next entry (null at the end). */
public final class CustomTabIntentBundle {
    public final int kind;
    public Object value;
    public Object next;

    public CustomTabIntentBundle(int kind, boolean unused) {
        this.kind = kind;
    }
}
