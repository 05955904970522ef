package errors;

/** Thrown when a when over a closed set of values meets a value none of its branches handle. */
public final class NoBranchException extends UnmatchedBranchException {
    public NoBranchException(int kind) {
        super(kind);
    }
}
