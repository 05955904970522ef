// Stand-in for library internals under their renamed names (not the library's own code).
package f5;

/** The observer a tracker holder registers for its owner, picked by kind; it keeps the owner. */
public final class g_2 {
    public final Object owner;
    public final int kind;

    public g_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
