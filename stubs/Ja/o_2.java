// Stand-in for an internal class of Google Play services (not served), not the library's own code.
package Ja;

/**
 * A connection notifier: a whether the service was connected, b the client (Ia.c_2), c its key
 * (a_2), d the account accessor (Ka.j_2), e the scopes (a Set), f the manager (e_2).
 */
public class o_2 {
    public boolean a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
}
