// Stand-in for a media player analytics internal (ExoPlayer media period queue tracking, not served) as the project code reads it.
// An unmodifiable copy of a list of media periods.
package app.collect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class CryptoKey extends AbstractList<Object> {
    private final List<Object> items;

    private CryptoKey(List<Object> items) {
        this.items = items;
    }

    public static CryptoKey copyOf(List<?> items) {
        return new CryptoKey(new ArrayList<>(items));
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
