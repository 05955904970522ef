// Stand-in for library internals under their renamed names (not the library's own code).
package n9;

/** A library callback type the app's adapter stands behind; the app calls none of its members. */
public interface f_2 {
}
