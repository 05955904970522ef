// The Facebook SDK's RemoteServiceWrapper.EventType under a renamed name: the kinds of app events that
// EventLogger hands on to facebook-core's RemoteServiceWrapper.
package logging;

public enum EventCategory {
    CUSTOM_APP_EVENTS,
    MOBILE_APP_INSTALL
}
