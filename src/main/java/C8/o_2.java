package C8;

/** An editor screen fragment whose view model (d0_2) is shared with its activity. */
public class o_2 extends androidx.fragment.app.z_2 {
}
