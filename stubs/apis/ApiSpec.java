// Stand-in for Google Play services' client internals (Play services, not served), not the real library.
package apis;

/** An API of the services: requiredVersion is the lowest services version it works with. */
public interface ApiSpec {
    int requiredVersion();
}
