package app.ui.unit;

/** A result packed in one long (two floats, such as a velocity's x and y). */
public final class LongResult {
    public final long packedValue;

    public LongResult(long packedValue) {
        this.packedValue = packedValue;
    }
}
