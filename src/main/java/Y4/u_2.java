package Y4;

import java.util.Set;
import java.util.UUID;

/** A unit of work to enqueue (androidx.work.WorkRequest): its id, its spec and its tags. */
public final class u_2 {
    public final UUID a;
    public final h5.q_2 b;
    public final Set c;

    public u_2(UUID id, h5.q_2 spec, Set tags) {
        this.a = id;
        this.b = spec;
        this.c = tags;
    }
}
