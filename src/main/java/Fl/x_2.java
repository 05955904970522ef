package Fl;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** EmptyMap: the empty read-only map. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class x_2 extends AbstractMap implements Serializable {
    public static final x_2 a = new x_2();

    private x_2() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
