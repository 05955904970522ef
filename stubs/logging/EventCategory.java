// Stand-in for an internal class of the Facebook Android SDK (not served), not the real SDK.
// The kinds of app events the SDK logs.
package logging;

public enum EventCategory {
    CUSTOM_APP_EVENTS,
    MOBILE_APP_INSTALL
}
