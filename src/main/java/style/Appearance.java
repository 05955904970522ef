package style;

import errors.FinancialException;

/**
 * A FinancialException built with an explicit code and a mask of the parameters left at their
 * defaults (the error screens' previews build one as new Appearance(0, 31, null, null, null, null)).
 */
public final class Appearance extends FinancialException {

    public Appearance(int code, int defaults, errorcategories.ErrorCategory category, String tag, Throwable cause, String message) {
        super(category, tag, code, cause, message);
    }

    @Override
    public String getErrorName() {
        return "appearance";
    }
}
