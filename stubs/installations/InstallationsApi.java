// Stand-in for Firebase Installations (Firebase SDK, not served), not the real SDK.
package installations;

/** The installations service an app instance's config client asks for its installation id and token. */
public interface InstallationsApi {
}
