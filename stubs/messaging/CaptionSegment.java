// Stand-in for Firebase Cloud Messaging's client (the Play services SDK is not part of this build): the executor that runs a listener on the calling thread.
package messaging;

import java.util.concurrent.Executor;

public final class CaptionSegment {
    public static final Executor DIRECT = Runnable::run;

    private CaptionSegment() {
    }
}
