package surface;

import java.util.Set;

/** A set of output formats. */
public final class FormatSet {
    public final Set<Integer> formats;

    public FormatSet(Set<Integer> formats) {
        this.formats = formats;
    }
}
