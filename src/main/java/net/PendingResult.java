package net;

import java.util.concurrent.CompletableFuture;

/** The future result of one call; cancelling it cancels the call. */
public class PendingResult extends CompletableFuture<Object> {
    private final RemoteCall call;

    public PendingResult(RemoteCall call) {
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            call.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
