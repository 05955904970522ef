// Stand-in for crash-reporting SDK internals under their renamed names (not the SDK's own code).
package q;

/** The user metadata of a session; b is the SDK's workers (an Sc.d_2) its writes run on. */
public class UserMetadata {
    public final Object b;

    public UserMetadata(Object workers) {
        this.b = workers;
    }
}
