// Stand-in for an internal class of Google Play services' tasks (not served), not the library's own code.
package qb;

/** A failure listener registration: d the listener (an e_2, null once removed), guarded by c. */
public class m {
    public final Object c = new Object();
    public Object d;

    public m(e_2 listener) {
        this.d = listener;
    }
}
