/*
 * Failure state that carries its cause; toString embeds the cause's message and shows null when
 * the cause has none.
 */
package work.core;

import app.account.ui.B_2;

public final class FailureState extends B_2 {
    public final Throwable cause;

    public FailureState(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final String toString() {
        return "FAILURE (" + this.cause.getMessage() + ")";
    }
}
