// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
// The measurement service binder: hands calls on to its store.
package app.consent;

public class ServiceBinder {
    public final ConsentStore store;

    public ServiceBinder(ConsentStore store) {
        this.store = store;
    }
}
