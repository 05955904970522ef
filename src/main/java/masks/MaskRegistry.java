package masks;

import java.util.Set;

/** Keeps the mask priority that the effect loaders read. */
public final class MaskRegistry {
    public final MaskPriority priority = new MaskPriority();

    public final void setPrioritizedMasks(Set prioritizedMasks) {
        priority.update(prioritizedMasks);
    }
}
