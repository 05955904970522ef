// Stand-in for library internals under their renamed names (not the library's own code).
package n6;

/** Reads the duration of a media file; the callers only hold and pass it. */
public interface j_2 {
}
