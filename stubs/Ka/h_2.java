// Stand-in for an internal class of Google Play services (not served), not the library's own code.
package Ka;

import java.util.Set;

/** A service client with its scopes (z). */
public abstract class h_2 extends e_2 {
    public Set z;
}
