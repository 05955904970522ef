// The Facebook SDK's InstrumentData (one saved report) under a renamed name: hands on to facebook-core's
// com.facebook.internal.instrument.InstrumentData and keeps the report's file for its deletion.
// The SDK reads its reports from its own directory, which needs an initialised SDK: without one an
// entry holds no data and is not valid.
package app.reports;

import com.facebook.FacebookSdk;
import com.facebook.internal.instrument.InstrumentData;

import java.io.File;

public final class AnrReportEntry implements Comparable<AnrReportEntry> {
    public final File file;
    public final InstrumentData data;

    public AnrReportEntry(File file, InstrumentData data) {
        this.file = file;
        this.data = data;
    }

    public static AnrReportEntry read(File file) {
        return new AnrReportEntry(file, FacebookSdk.isInitialized() ? InstrumentData.Builder.load(file) : null);
    }

    public boolean isValid() {
        return data != null && data.isValid();
    }

    @Override
    public int compareTo(AnrReportEntry other) {
        return data.compareTo(other.data);
    }

    @Override
    public String toString() {
        return String.valueOf(data);
    }
}
