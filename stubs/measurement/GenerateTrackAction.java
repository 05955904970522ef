// Stand-in for Google Analytics for Firebase's measurement engine (the Play services SDK is not part of this build): the app the engine records for (its app id, and the id as logged).
package measurement;

public class GenerateTrackAction {
    public final String appId;
    public final Object logAppId;

    public GenerateTrackAction(String appId) {
        this.appId = appId;
        this.logAppId = appId;
    }
}
