// Stand-in for library internals under their renamed names (Glide's buffered input stream; not the library's own code).
package h9;

/** A buffered stream as its decode callback sees it: a the buffer, c the mark limit. */
public class z_2 {
    public byte[] a = new byte[0];
    public int c;
}
