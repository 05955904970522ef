package D8;

/** A fragment with its own view model (H1_2). */
public class E1_2 extends androidx.fragment.app.z_2 {
}
