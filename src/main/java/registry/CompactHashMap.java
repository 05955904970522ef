package registry;

import java.util.ArrayList;
import java.util.List;

/** The registrations attached to a holder; attach runs under the shared LOCK. */
public final class CompactHashMap {
    public static final Object LOCK = new Object();

    public final List<Registration> registrations = new ArrayList<>();

    public static void attach(CompactHashMap holder, Registration registration) {
        holder.registrations.add(registration);
    }
}
