package app.session2;

import app.bridge3.BridgeResult;

/** A bridge result as its callback takes it (ValueForwarder kind 4). */
public final class ApiResult {
    public final BridgeResult value;

    public ApiResult(BridgeResult value) {
        this.value = value;
    }
}
