// Stand-in for library internals under their renamed names (not the library's own code).
package Ha;

/** Holds a screen's trackers; the callers only hold and pass it. */
public interface i_2 {
}
