package flags;

import java.util.ArrayList;
import java.util.List;

/** Holds the flags read so far; callers touch all before reading a flag's value. */
public final class FlagRegistry {
    public static final List all = new ArrayList();

    private FlagRegistry() {
    }
}
