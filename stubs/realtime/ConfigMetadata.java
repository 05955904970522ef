// Stand-in for Firebase Remote Config's realtime updates (Firebase SDK, not served), not the real SDK.
package realtime;

/** The config client's settings and fetch state. */
public interface ConfigMetadata {
}
