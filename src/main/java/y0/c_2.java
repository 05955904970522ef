package y0;

/** Brings a rectangle into view (a); nothing scrolls here. */
public class c_2 {
    public Object a(c1.Bounds rect, Object completion) {
        return El.C_2.a;
    }
}
