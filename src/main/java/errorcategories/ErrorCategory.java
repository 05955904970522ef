package errorcategories;

/** The category of a FinancialException; the files here only pass it on (or leave it null). */
public enum ErrorCategory {
}
