package q0;

/** A one-value animation vector (a); e sets the value at an index. */
public final class k_2 {
    public float a;

    public k_2(float value) {
        this.a = value;
    }

    public void e(float value, int index) {
        if (index == 0) {
            this.a = value;
        }
    }
}
