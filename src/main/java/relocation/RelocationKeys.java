package relocation;

/** The key a node's relocator service (the parent that brings children into view) is registered under. */
public final class RelocationKeys {
    public static final Object KEY = new Object();

    private RelocationKeys() {
    }
}
