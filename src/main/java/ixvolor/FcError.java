/*
 * Base for named errors that copy category, tag, code, cause and message from a wrapped
 * FinancialException. Each keeps its own errorName alongside the wrapped instance. getErrorName()
 * is final and returns "fcError" for every subclass, so the specific name is available only
 * through the errorName field.
 */
package ixvolor;

import errors.FinancialException;
import errors.GenericFinancialError;

public abstract class FcError extends FinancialException {
    
    public final String errorName;

    
    public final FinancialException wrappedError;

    @Override
    public final String getErrorName() {
        return "fcError";
    }

    public FcError(final String str, final FinancialException fe) {
        // Throws NullPointerException if fe is null, because its fields are read before anything
        // is assigned.
        super(fe.category, fe.tag, fe.code, fe.getCause(), fe.getMessage());
        this.errorName = str;
        this.wrappedError = fe;
    }

    /**
     * Message-only form: msg is wrapped in a GenericFinancialError, whose other arguments are null
     * or 0, then handed to the wrapping constructor.
     */
    public FcError(final String str, final String msg) {
        this(str, new GenericFinancialError(null, null, 0, null, msg));
    }
}
