package El;

/** NotImplementedError: thrown where an operation has no implementation. */
public final class k_2 extends Error {
    public k_2(String message) {
        super(message);
    }
}
