// Stand-in for an internal class of the Facebook Android SDK (not served), not the real SDK.
// The logger's implementation class, named by the crash shield.
package logging;

public final class EventLoggerImpl extends EventLogger {
}
