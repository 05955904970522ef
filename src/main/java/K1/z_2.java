package K1;

/** A text field value: its text (a), selection (b, a packed text range) and composition (c). */
public class z_2 {
    public E1.g_2 a;
    public long b;
    public Object c;

    /** A copy with another text and selection; bits of mask keep the old text (1), selection (2), composition (4). */
    public static z_2 a(z_2 value, E1.g_2 text, long selection, int mask) {
        z_2 copy = new z_2();
        copy.a = (mask & 1) != 0 ? value.a : text;
        copy.b = (mask & 2) != 0 ? value.b : selection;
        copy.c = value.c;
        return copy;
    }
}
