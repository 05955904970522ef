package values;

import java.util.Map;

/** A map of named values; a BridgeAdapter of kind 14 keeps a read-only copy of it. */
public final class ValueMapHolder {
    public final Map values;

    public ValueMapHolder(Map values) {
        this.values = values;
    }
}
