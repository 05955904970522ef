// Stand-in for an internal class of Google Play services (not served), not the library's own code.
package Ga;

/** A pending messenger request: a its id; b fails it. */
public abstract class n_2 {
    public final int a;

    public n_2(int id) {
        this.a = id;
    }

    public abstract void b(Af.f_2 failure);
}
