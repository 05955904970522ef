// Stand-in for the Flutter engine (host program), not the real engine.
package app.sensitive;

/**
 * Where the "flutter/sensitivecontent" channel's calls go: the content sensitivity of the Flutter
 * view (0 auto, 1 sensitive, 2 not sensitive).
 */
public interface SensitiveContentDelegate {
    int getContentSensitivity();

    void setContentSensitivity(int contentSensitivity);
}
