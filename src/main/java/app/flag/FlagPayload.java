package app.flag;

import app.state.Payload;

/** A loaded resource that holds a flag. */
public final class FlagPayload extends Payload {
    public final boolean flag;

    public FlagPayload(boolean flag) {
        this.flag = flag;
    }
}
