// Stand-in for library internals under their renamed names (not the library's own code).
package n9;

/** The fragment an editor tracker belongs to; the callers only hold and pass it. */
public interface o_2 {
}
