// Stand-in for Firebase Remote Config's realtime updates (Firebase SDK, not served), not the real SDK.
package realtime;

/** Fetches the remote config. */
public interface ConfigFetcher {
}
