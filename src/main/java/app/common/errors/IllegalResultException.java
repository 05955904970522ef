package app.common.errors;

/**
 * Thrown where a choice over a closed set of values meets a value outside it
 * (kotlin.NoWhenBranchMatchedException). kind tells the sites apart.
 */
public final class IllegalResultException extends kotlin.NoWhenBranchMatchedException {
    public final int kind;

    public IllegalResultException(int kind) {
        this.kind = kind;
    }
}
