package errors;

/** Receives the errors that a challenge session or its key handling meets, to report them. */
public interface ErrorReporter {
    void report(Throwable error);
}
