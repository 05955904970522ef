package C8;

/** A fragment with its own view model (t0_2). */
public class n0_2 extends androidx.fragment.app.z_2 {
}
