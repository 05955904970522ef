// Stand-in for Firebase's user-agent publisher under its renamed name (Firebase is not part of this build).
package Yd;

import java.util.Set;

/** Publishes the user agent made of the given library versions. */
public final class c_2 {
    public final Set libraryVersions;

    public c_2(Set libraryVersions) {
        this.libraryVersions = libraryVersions;
    }
}
