package app.core2;

import java.util.Collections;
import java.util.Map;

/**
 * Reports an error event through the payment error reporter, filling in the arguments the mask
 * marks as left out: bit 2 no exception, bit 4 no extra parameters.
 */
public final class ErrorEventReports {
    private ErrorEventReports() {
    }

    public static void b(Rh.f_2 reporter, Object event, Object exception, Map additionalParams, int mask) {
        if ((mask & 2) != 0) {
            exception = null;
        }
        if ((mask & 4) != 0 || additionalParams == null) {
            additionalParams = Collections.emptyMap();
        }
        reporter.report(event, exception, additionalParams);
    }
}
