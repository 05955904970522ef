// Stand-in for Google Play services' timing metrics (the Play services SDK is not part of this build): the metric names of a group.
package metrics;

import java.util.ArrayList;
import java.util.Iterator;

public class KeyView implements Iterable<Object> {
    private final ValueMap values;

    public KeyView(GroupedValues group, ValueMap values) {
        this.values = values;
    }

    @Override
    public Iterator<Object> iterator() {
        return new ArrayList<>(values.keySet()).iterator();
    }
}
