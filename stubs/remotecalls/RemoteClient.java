// Stand-in for Google Play services' client internals (Play services, not served), not the real library.
package remotecalls;

import clientcore.BaseClient;

/** The client of the remote calls. */
public abstract class RemoteClient extends BaseClient {
}
