package El;

import java.io.Serializable;

/**
 * Result: a boxed outcome, either a value or a ResultFailure failure, held in a. The static a(Object)
 * gives the throwable of a failed outcome, or null.
 */
public final class BoxedResult implements Serializable {
    public final Object a;

    public BoxedResult(Object value) {
        this.a = value;
    }

    public static Throwable a(Object outcome) {
        return Jl.Interop.exceptionOrNull(outcome);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxedResult && java.util.Objects.equals(this.a, ((BoxedResult) other).a);
    }

    @Override
    public int hashCode() {
        return this.a == null ? 0 : this.a.hashCode();
    }

    @Override
    public String toString() {
        return this.a instanceof ResultFailure ? this.a.toString() : "Success(" + this.a + ')';
    }
}
