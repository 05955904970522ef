package app.flags;

import java.util.ArrayList;
import java.util.List;

/** Holds the flags read so far; callers touch flags before reading a flag's value. */
public final class FlagRegistry {
    public static final List flags = new ArrayList();

    private FlagRegistry() {
    }
}
