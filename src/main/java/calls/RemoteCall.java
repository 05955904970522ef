package calls;

import app.bridge.Response;

/** A remote call whose HTTP response is turned into its result. */
public interface RemoteCall {
    CallResult parseResponse(Response response) throws Exception;
}
