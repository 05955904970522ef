// The Facebook SDK's GraphRequest.Callback under a renamed name: a facebook-core
// com.facebook.GraphRequest.Callback whose onCompleted hands the response on to onResponse.
package app.api;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

public interface ApiCallback extends GraphRequest.Callback {
    void onResponse(ApiResponse response);

    @Override
    default void onCompleted(GraphResponse response) {
        onResponse(new ApiResponse(response));
    }
}
