package x;

/**
 * A capture node: its callbacks and proxies (b, c, d), input (f) and settings (g); v gives the
 * surface a capture request is drawn on (a plain one here).
 */
public class r0_2 {
    public Object b;
    public Object c;
    public Object d;
    public Object f;
    public Object g;

    public Ej.s_2 v(Object request) {
        return new Ej.s_2();
    }
}
