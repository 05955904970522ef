// Stand-in for an internal class of Google Play services' tasks (not served), not the library's own code.
package qb;

/** Hears a task's failure. */
public interface e_2 {
    void A(Exception failure);
}
