package K;

/** Thrown when a surface of the camera pipeline is already closed. */
public final class i0_2 extends Exception {
    public final j0_2 surface;

    public i0_2(String message, j0_2 surface) {
        super(message);
        this.surface = surface;
    }
}
