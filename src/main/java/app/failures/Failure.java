package app.failures;

/** A failed step as its receiver gets it. */
public final class Failure {
    public final Throwable error;

    public Failure(Throwable error) {
        this.error = error;
    }

    public static Failure from(Throwable error) {
        return new Failure(error);
    }
}
