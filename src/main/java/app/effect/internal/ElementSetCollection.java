/*
 * Collection type that also returns a Set of its elements from elementSet.
 */
package app.effect.internal;

import java.util.Collection;
import java.util.Set;

public interface ElementSetCollection extends Collection {
    public Set elementSet();
}
