// Stand-in for an internal class of Google Play services (not served), not the library's own code.
package Ja;

/** The key of an API among the connected clients. */
public final class a_2 {
}
