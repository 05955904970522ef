package results;

/** Loading the effects failed with the error. */
public final class Failure extends EffectsResult {
    public final Throwable error;

    public Failure(Throwable error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "Failure(error=" + error + ')';
    }
}
