/*
 * Immutable copy of six values taken from a ConnectionHolder once, at construction.
 */
package app.core2;

import connection.ConnectionHolder;

public final class ConfigSnapshot {
    public final String name;
    public final String label;
    public final Float minValue;
    public final Float maxValue;
    public final Long timestamp;
    public final ConfigMode mode;

    /**
     * Each value is cast to its field's declared type, so a holder value of another type throws
     * ClassCastException here, while null passes through unchanged.
     */
    public ConfigSnapshot(ConnectionHolder connectionHolder) {
        this.name = (String) connectionHolder.name;
        this.label = (String) connectionHolder.label;
        this.minValue = (Float) connectionHolder.minValue;
        this.maxValue = (Float) connectionHolder.maxValue;
        this.timestamp = (Long) connectionHolder.timestamp;
        this.mode = (ConfigMode) connectionHolder.mode;
    }


}
