/*
 * Adds no state: all five constructor values go straight to FinancialException, and the error name
 * is fixed.
 */
package errors;

import errorcategories.ErrorCategory;

/** A FinancialException of no particular kind. */
public final class GenericFinancialError extends FinancialException {

    public GenericFinancialError(final ErrorCategory category, final String tag, final int code, final Throwable cause, final String message) {
        super(category, tag, code, cause, message);
    }

    @Override
    public String getErrorName() {
        // Same for every instance, whatever its category, tag or code.
        return "genericFinancialError";
    }
}
