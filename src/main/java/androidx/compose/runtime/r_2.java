package androidx.compose.runtime;

/** A composition: p invalidates it (nothing is pending here), v records a read of a value (none are tracked here). */
public class r_2 implements z_2 {
    public void p() {
    }

    public void v(Object value) {
    }
}
