/*
 * A Collection that also exposes a Set view through asSet.
 */
package app.core2;

import java.util.Collection;
import java.util.Set;

public interface SetCollection extends Collection {
    Set asSet();
}
