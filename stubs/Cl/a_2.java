// Stand-in for a dependency-injection provider interface under its short name (the SDKs' DI,
// not served).
package Cl;

/** Gives an instance on request. */
public interface a_2 {
    Object get();
}
