package S4;

/** A function of one value (a). */
public interface h_2 {
    Object a(Object value);
}
