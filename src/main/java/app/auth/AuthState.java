package app.auth;

/**
 * The state of a bank authorization redirect: the error that ended it (null for none) and whether
 * it completed.
 */
public final class AuthState {
    public final Throwable error;
    public final boolean completed;

    public AuthState(Throwable error, boolean completed) {
        this.error = error;
        this.completed = completed;
    }
}
