// Stand-in for library internals under their renamed names (Glide's registry entry; not the library's own code).
package p9;

/** A registered conversion: from values of class a to values of class b. */
public class c_2 {
    public final Class a;
    public final Class b;

    public c_2(Class a, Class b) {
        this.a = a;
        this.b = b;
    }
}
