package state;

/**
 * A holder whose state can be cleared; the flag tells whether the clearing is final.
 */
public interface Switchable {
    void clear(boolean z);
}
