package El;

import java.io.Serializable;

/**
 * Result: a boxed outcome, either a value or a ResultFailure failure, held in a. The static a(Object)
 * gives the throwable of a failed outcome, or null.
 */
public final class o_2 implements Serializable {
    public final Object a;

    public o_2(Object value) {
        this.a = value;
    }

    public static Throwable a(Object outcome) {
        return Jl.Interop.exceptionOrNull(outcome);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o_2 && java.util.Objects.equals(this.a, ((o_2) other).a);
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
