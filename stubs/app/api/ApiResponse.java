// The Facebook SDK's GraphResponse under a renamed name: its error and JSON body, read from a
// facebook-core com.facebook.GraphResponse.
package app.api;

import com.facebook.FacebookRequestError;
import com.facebook.GraphResponse;

import org.json.JSONObject;

public final class ApiResponse {
    public final FacebookRequestError error;
    public final JSONObject json;

    public ApiResponse(GraphResponse response) {
        this.error = response.getError();
        this.json = response.getJSONObject();
    }
}
