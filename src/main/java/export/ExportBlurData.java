/*
 * Immutable value record pairing an optional id and a required type string with a start time, an
 * end time and a CoordinateParams. It provides field-by-field equality, a matching hash and
 * toString.
 */
package export;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import app.common.view.AppUtils;

/**
 * Only type is checked for null at construction. hashCode treats a null id or params as 0,
 * consistent with equals, which compares them with Intrinsics.areEqual and accepts nulls.
 */
public final class ExportBlurData {
    public final String id;
    public final String type;
    public final long startTime;
    public final long endTime;
    public final CoordinateParams params;

    /**
     * The times are stored as given; nothing checks that endTime is not before startTime.
     */
    public ExportBlurData(String id, String type, long startTime, long endTime, CoordinateParams params) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.params = params;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExportBlurData)) {
            return false;
        }
        ExportBlurData data = (ExportBlurData) other;
        if (!Intrinsics.areEqual(id, data.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, data.type)) {
            return false;
        }
        // Times must match exactly; they are compared as longs with no tolerance.
        if (startTime != data.startTime) {
            return false;
        }
        if (endTime != data.endTime) {
            return false;
        }
        return Intrinsics.areEqual(params, data.params);
    }

    @Override
    public final int hashCode() {
        int result = id == null ? 0 : id.hashCode();
        // Fields are folded in the order that equals checks them, each step multiplying by 31, and
        // the params hash is added last without a multiply.
        result = AppUtils.combineHashString(result * 31, 31, type);
        result = HashUtils.combineHashLong(startTime, result, 31);
        result = HashUtils.combineHashLong(endTime, result, 31);
        return (params == null ? 0 : params.hashCode()) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExportBlurData(id=");
        // A null id or a null params prints as "null" through StringBuilder.append.
        sb.append(id);
        sb.append(", type=");
        sb.append(type);
        sb.append(", startTime=");
        sb.append(startTime);
        sb.append(", endTime=");
        sb.append(endTime);
        sb.append(", params=");
        sb.append(params);
        sb.append(")");
        return sb.toString();
    }
}
