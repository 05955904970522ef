// Stand-in for an internal class of Google Play services (not served), not the library's own code.
package Ka;

/** Gives a client the account it works for. */
public interface j_2 {
}
