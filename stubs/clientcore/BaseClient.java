// Stand-in for Google Play services' client internals (Play services, not served), not the real library.
package clientcore;

/** A client bound to a remote service; getService gives the service's proxy. */
public abstract class BaseClient {
    public abstract Object getService();
}
