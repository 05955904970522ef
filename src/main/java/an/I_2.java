package an;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

/** A read-only list; c is the one shared empty list. */
public final class I_2 extends AbstractList<Object> {
    public static final I_2 c = new I_2(Collections.emptyList());

    private final List<?> items;

    public I_2(List<?> items) {
        this.items = items;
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
