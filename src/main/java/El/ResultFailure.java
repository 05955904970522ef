package El;

import java.io.Serializable;

/** Result.Failure: the outcome of a computation that ended with the throwable a. */
public final class ResultFailure implements Serializable {
    public final Throwable a;

    public ResultFailure(Throwable exception) {
        this.a = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResultFailure && java.util.Objects.equals(this.a, ((ResultFailure) other).a);
    }

    @Override
    public int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + this.a + ')';
    }
}
