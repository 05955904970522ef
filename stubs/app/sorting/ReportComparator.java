// The Facebook SDK's report comparator under its renamed name (kind 7: ANR reports, as
// ANRHandler.sendANRReports sorts them): hands on to facebook-core's InstrumentData.compareTo
// through AnrReportEntry.
package app.sorting;

import java.util.Comparator;

import app.reports.AnrReportEntry;

public final class ReportComparator implements Comparator<Object> {
    public final int kind;

    public ReportComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((AnrReportEntry) a).compareTo((AnrReportEntry) b);
    }
}
