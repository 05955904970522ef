package completion;

import app.multi.AsyncValue;

/** The state of the completion screen: the loaded payload and the result of completing the session. */
public final class CompletionState {
    public final AsyncValue payload;
    public final AsyncValue result;

    public CompletionState(AsyncValue payload, AsyncValue result) {
        this.payload = payload;
        this.result = result;
    }
}
