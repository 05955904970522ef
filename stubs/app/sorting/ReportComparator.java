// Stand-in for an internal class of the Facebook Android SDK (not served), not the real SDK.
// Orders saved reports (kind 7: newest first).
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
