// Stand-in for Firebase's component container under its renamed name (Firebase is not part of this build).
package Lc;

import java.util.Set;

/** b: every component registered for a type. */
public interface u_2 {
    Set b(s_2 type);
}
