/*
 * Immutable holder pairing a record name and parameter map with a ListItemState and a v1_2
 * configuration; only name and config have getters, the other fields are read directly.
 */
package app.consent;

import java.util.Map;

public final class Record {
    public final String name;
    public final Map params;
    public final ListItemState value;
    public final com.google.android.gms.internal.measurement.v1_2 config;

    public Record(String name, Map params, ListItemState value, com.google.android.gms.internal.measurement.v1_2 config) {
        this.name = name;
        this.params = params;
        this.value = value;
        this.config = config;
    }

    public final String getName() {
        return name;
    }

    public final com.google.android.gms.internal.measurement.v1_2 getConfig() {
        return config;
    }
}
