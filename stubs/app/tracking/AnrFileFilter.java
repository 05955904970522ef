// The Facebook SDK's report-file filter under its renamed name (kind 4: ANR reports): the same test as
// facebook-core's InstrumentUtility.listAnrReportFiles, on its ANR_REPORT_PREFIX.
package app.tracking;

import com.facebook.internal.instrument.InstrumentUtility;

import java.io.File;
import java.io.FilenameFilter;

public final class AnrFileFilter implements FilenameFilter {
    public final int kind;

    public AnrFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.matches(String.format("^%s[0-9]+.json$", InstrumentUtility.ANR_REPORT_PREFIX));
    }
}
