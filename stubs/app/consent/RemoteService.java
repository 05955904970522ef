// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
// The remote measurement service once it is connected.
package app.consent;

import measurement.SessionConfig;

public interface RemoteService extends SessionConfig {
}
