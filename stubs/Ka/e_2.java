// Stand-in for an internal class of Google Play services (not served), not the library's own code.
package Ka;

import java.util.Set;

/** The base of service clients: k connects to the service with an account accessor and scopes. */
public abstract class e_2 implements Ia.c_2 {
    public abstract void k(j_2 accessor, Set scopes);
}
