// Stand-in for the Stripe 3-D Secure 2 SDK (not part of this build): the result of a challenge
// request that got no answer in time.
package app.challenge;

import app.request.CaptureRequest;
import app.result.ApiResult;

public final class CreateChallengeResult extends ApiResult {

    public final CaptureRequest request;

    private CreateChallengeResult(CaptureRequest request) {
        this.request = request;
    }

    public static ApiResult create(CaptureRequest request) {
        return new CreateChallengeResult(request);
    }
}
