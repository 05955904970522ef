// The Facebook SDK's Utility.GraphMeRequestWithCacheCallback under a renamed name: a facebook-core
// callback whose onSuccess and onFailure hand on to onMeResponse and onFailure(RequestException).
package app.tracking;

import app.account.RequestException;

import com.facebook.FacebookException;
import com.facebook.internal.Utility;

import org.json.JSONObject;

public interface MeCallback extends Utility.GraphMeRequestWithCacheCallback {
    void onMeResponse(JSONObject json);

    void onFailure(RequestException error);

    @Override
    default void onSuccess(JSONObject json) {
        onMeResponse(json);
    }

    @Override
    default void onFailure(FacebookException error) {
        onFailure(error == null || error instanceof RequestException ? (RequestException) error : new RequestException(error.getMessage()));
    }
}
