package T0;

/** A function of a scope and a value (h). */
public interface m {
    Object h(b_2 scope, Object value);
}
