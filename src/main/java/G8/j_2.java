package G8;

/** A fragment whose view model (G_2) is owned by its activity. */
public class j_2 extends androidx.fragment.app.z_2 {
}
