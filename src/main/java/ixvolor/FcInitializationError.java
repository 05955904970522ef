/*
 * FinancialException subclass that passes all five constructor arguments unchanged to its parent
 * and reports the fixed error name "fcInitializationError".
 */
package ixvolor;

import errorcategories.ErrorCategory;

import errors.FinancialException;

public final class FcInitializationError extends FinancialException {

    @Override
    public final String getErrorName() {
        return "fcInitializationError";
    }

    public FcInitializationError(final ErrorCategory category, final String tag, final int code, final Throwable t, final String s) {
        super(category, tag, code, t, s);
    }
}
