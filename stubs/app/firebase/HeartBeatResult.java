// Stand-in for the Firebase heartbeat library's result type (Firebase), not the real library.
package app.firebase;

import java.util.List;

/**
 * The days (yyyy-MM-dd) on which the SDK named by userAgent was used and that are not yet sent.
 */
public final class HeartBeatResult {
    public final String userAgent;
    public final List dates;

    public HeartBeatResult(String userAgent, List dates) {
        this.userAgent = userAgent;
        this.dates = dates;
    }
}
