package errors;

/**
 * Thrown when a when over a closed set of values meets a value none of its branches handle
 * (IllegalResultException of that kind).
 */
public class UnmatchedBranchException extends IllegalResultException {
    public UnmatchedBranchException(int kind) {
        super(kind);
    }
}
