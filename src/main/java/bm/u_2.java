package bm;

/**
 * A property handle of Kotlin reflection, as the classes keep them for their delegated
 * properties (no member of it is read here).
 */
public interface u_2 {
}
