package errors;

import errorcategories.ErrorCategory;

/**
 * An error of the bank-account linking flow: its category, tag and code, with the cause and
 * message of an ordinary exception. Each kind reports its own name through getErrorName.
 */
public abstract class FinancialException extends Exception {

    public final ErrorCategory category;

    public final String tag;

    public final int code;

    public FinancialException(final ErrorCategory category, final String tag, final int code, final Throwable cause, final String message) {
        super(message, cause);
        this.category = category;
        this.tag = tag;
        this.code = code;
    }

    public abstract String getErrorName();
}
