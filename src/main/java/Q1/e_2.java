package Q1;

/** A dp value held boxed (Dp under its short name), built with new and read as a. */
public final class e_2 {
    public final float a;

    public e_2(float value) {
        this.a = value;
    }
}
