package dimension;

/** A dp value held boxed (the measured height app.legal.StateUpdater stores into its state). */
public final class Dimension {
    public final float a;

    public Dimension(float value) {
        this.a = value;
    }
}
