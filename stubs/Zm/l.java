// Stand-in for library internals under their renamed names (not the library's own code).
package Zm;

/** The settings an adapter is made from; d is the tag they are logged under. */
public final class l {
    public static final String d = l.class.getName();
}
