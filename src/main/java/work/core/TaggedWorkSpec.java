package work.core;

import app.core4.q_2;

import java.util.Set;
import java.util.UUID;

/**
 * Stores the tag set as passed, so later changes to it show here.
 */
public final class TaggedWorkSpec {
    public final q_2 workSpec;
    public final Set tags;
    public final UUID workId;

    public TaggedWorkSpec(UUID id, q_2 workSpec, Set tags) {
        this.workId = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }
}
