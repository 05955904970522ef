// Stand-in for Google Analytics for Firebase's measurement engine (the Play services SDK is not part of this build): the cached app instance id.
package measurement;

import java.util.concurrent.atomic.AtomicReference;

public class InstanceIdHolder {
    public final AtomicReference<String> cachedInstanceId = new AtomicReference<>();
}
