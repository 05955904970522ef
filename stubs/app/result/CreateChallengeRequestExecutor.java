// Stand-in for the Stripe 3-D Secure 2 SDK (not part of this build): sends a challenge request of
// the session to its ACS. No ACS is reached in this build, so every request ends as one that got no
// answer.
package app.result;

import app.challenge.CreateChallengeResult;
import app.request.CaptureRequest;

public final class CreateChallengeRequestExecutor {

    public CreateChallengeRequestExecutor(ChallengeSession session) {
    }

    public ApiResult execute(CaptureRequest request) {
        return CreateChallengeResult.create(request);
    }
}
