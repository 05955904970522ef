// Stand-in for Firebase's component factory under its renamed name (Firebase is not part of this build).
package Lc;

/** m: makes a component from the container of the components it depends on. */
public interface f_2 {
    Object m(u_2 container);
}
