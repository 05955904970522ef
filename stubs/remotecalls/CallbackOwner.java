// Stand-in for Google Play services' client internals (Play services, not served), not the real library.
package remotecalls;

/** What owns the callback a remote call answers to. */
public interface CallbackOwner {
}
