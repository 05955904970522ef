// Stand-in for Firebase's library-version component under its renamed name (Firebase is not part of this build).
package Yd;

/** A library name and version that the user agent lists. */
public interface b_2 {
}
