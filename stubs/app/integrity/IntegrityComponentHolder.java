// Stand-in for a Play Integrity internal class (Play services, not served), not the real SDK.
// The one integrity component of the process, made on first use (under this class's lock).
package app.integrity;

import app.verification.ComponentBundle;

public final class IntegrityComponentHolder {
    public static ComponentBundle instance;

    private IntegrityComponentHolder() {
    }
}
