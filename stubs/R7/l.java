// Stand-in for library internals under their renamed names (not the library's own code).
package R7;

/** Makes the video decoders of a media loader; the callers only hold and pass it. */
public interface l {
}
