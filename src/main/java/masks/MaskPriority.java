package masks;

import java.util.Collections;
import java.util.Set;

/** The names of the masks to load first; update replaces them with the given set. */
public final class MaskPriority {
    public Set prioritizedMasks = Collections.emptySet();

    public final void update(Set prioritizedMasks) {
        this.prioritizedMasks = prioritizedMasks;
    }
}
