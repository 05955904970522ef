// Stand-in for an internal class of Google's data-transport runtime (not in this build): an event
// and its metadata; c gives a builder that starts from it.
package pa;

import java.util.LinkedHashMap;
import java.util.Map;

public final class h_2 {
    public final Map<String, String> metadata;

    public h_2(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public i0.c_2 c() {
        return new i0.c_2(new LinkedHashMap<>(metadata));
    }
}
