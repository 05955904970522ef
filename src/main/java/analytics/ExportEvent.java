/*
 * Value type for the export event. It keeps the exported videos' info list and a success flag,
 * which AnalyticsEventMapper reads directly. equals, hashCode and toString cover both fields.
 */
package analytics;

import Fl.EmptyMap;

import Ul.l;

import app.core2.AdActivityDetectorKt;

import java.util.List;
import java.util.Map;

public final class ExportEvent extends AdActivityDetectorKt {
    public final List info;
    public final boolean exportSuccess;

    public ExportEvent(List info, boolean exportSuccess) {
        super();
        l.f(info, "info");
        this.info = info;
        this.exportSuccess = exportSuccess;
    }

    @Override
    public final String getEventName() {
        return "export";
    }

    @Override
    public final Map build() {
        // Returns EmptyMap.a; the export properties are built by AnalyticsEventMapper.mapEvent, not
        // here.
        return EmptyMap.a;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExportEvent)) return false;
        ExportEvent that = (ExportEvent) o;
        if (!l.a(info, that.info)) {
            return false;
        }
        if (exportSuccess != that.exportSuccess) {
            return false;
        }

        return true;
    }

        @Override
    public final int hashCode() {
        int result = info.hashCode();
        // Adds Boolean.hashCode of the flag to the list hash times 31. Since true and false hash
        // differently, a successful export and a failed export of the same list get different
        // hashes.
        result = result * 31 + Boolean.hashCode(exportSuccess);
        return result;
    }

    @Override
    public final String toString() {
        return "Export(info=" + info + ", exportSuccess=" + exportSuccess + ")";
    }
}
