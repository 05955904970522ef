package session;

import app.session4.RecordingHelper;

/**
 * Stop plan that ends the session of the named SDK without stopping a recording service or
 * uploading (di.ActionSuspendLambda kind 7 clears the manual-stop flag and ends it).
 */
public final class SessionEnd extends RecordingHelper {
    public final String sdkName;

    public SessionEnd(String sdkName) {
        this.sdkName = sdkName;
    }

    @Override
    public final String getSdkName() {
        return this.sdkName;
    }
}
