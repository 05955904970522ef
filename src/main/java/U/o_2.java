package U;

/** An output edge of a processing node: f is its target (a bit set of use cases, 2 the video capture). */
public class o_2 {
    public final int f;

    public o_2(int f) {
        this.f = f;
    }
}
