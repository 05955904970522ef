/*
 * Immutable holder that pairs a work UUID with its spec and tags; it keeps the given Set
 * reference, so later changes to that set show through tags.
 */
package work.core;

import app.core4.ClippingAnimationListener;

import java.util.Set;
import java.util.UUID;

public final class TaggedWorkSpec {
    public final ClippingAnimationListener workSpec;
    public final Set tags;
    public final UUID workId;

    public TaggedWorkSpec(UUID id, ClippingAnimationListener workSpec, Set tags) {
        this.workId = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }
}
