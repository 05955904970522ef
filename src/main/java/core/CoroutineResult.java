package core;

import java.io.Serializable;

/** Result: the boxed outcome of a suspending call, a value or a failure, held in value. */
public final class CoroutineResult implements Serializable {
    public final Object value;

    public CoroutineResult(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CoroutineResult && java.util.Objects.equals(this.value, ((CoroutineResult) other).value);
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return describe(this.value);
    }

    /** How a Result's stored value reads (Kotlin's Result.toString): Failure(exception) or Success(value). */
    public static String describe(Object result) {
        return result instanceof kotlin.Result.Failure ? result.toString() : "Success(" + result + ')';
    }
}
