// Stand-in for an internal class of Google's data-transport runtime (not in this build): builds an
// event; a adds a metadata entry, c builds.
package i0;

import java.util.Map;

public final class c_2 {
    private final Map<String, String> metadata;

    public c_2(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public c_2 a(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    public pa.h_2 c() {
        return new pa.h_2(metadata);
    }
}
