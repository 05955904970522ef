package app.errors;

/**
 * Thrown where an exhaustive choice over a closed set of values meets a value outside it (no
 * branch matched). kind tells the sites apart; every site here uses 0.
 */
public final class IllegalResultException extends RuntimeException {
    public final int kind;

    public IllegalResultException(int kind) {
        this.kind = kind;
    }
}
