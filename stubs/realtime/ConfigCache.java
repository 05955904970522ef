// Stand-in for Firebase Remote Config's realtime updates (Firebase SDK, not served), not the real SDK.
package realtime;

/** The activated config values kept on the device. */
public interface ConfigCache {
}
