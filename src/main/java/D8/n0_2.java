package D8;

/** A fragment whose view model (B8.n_2) is shared with its activity. */
public class n0_2 extends androidx.fragment.app.z_2 {
}
