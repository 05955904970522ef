package Di;

/** The error reporter an image request reports to. */
public interface d_2 extends c_2 {
}
