package appearance;

import java.util.List;

/** The ids of the payment methods to offer; an empty list offers all of them. */
public final class FilterableConfig {
    public final List ids;

    public FilterableConfig(List ids) {
        this.ids = ids;
    }
}
