// Stand-in for a Play Integrity internal class (Play services, not served), not the real SDK.
// The standard integrity client for a context (the stand-in has no integrity service).
package app.integrity;

import android.content.Context;

public class StandardIntegrityClient {
    public final Context context;

    public StandardIntegrityClient(Context context) {
        this.context = context;
    }
}
