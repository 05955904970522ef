package H8;

/** A fragment whose view model (o_2) is owned by its activity. */
public class e_2 extends androidx.fragment.app.z_2 {
}
