package publicstate;

import java.util.Objects;

/** An error that came with a camera state change, by its code (8: the camera was disabled). */
public final class StateError {
    public final int code;
    public final Throwable cause;

    public StateError(int code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StateError)) {
            return false;
        }
        StateError error = (StateError) other;
        return this.code == error.code && Objects.equals(this.cause, error.cause);
    }

    @Override
    public int hashCode() {
        return this.code * 31 + Objects.hashCode(this.cause);
    }

    @Override
    public String toString() {
        return "StateError{code=" + this.code + ", cause=" + this.cause + "}";
    }
}
