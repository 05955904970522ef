package bm;

/**
 * A mutable property handle of Kotlin reflection (a u_2 that can also be set); the reflection
 * factory hands these out for delegated properties.
 */
public interface k_2 extends u_2 {
}
