// The Facebook SDK's OnDeviceProcessingManager class under a renamed name, as the crash shield's key for
// the task that hands a custom event on to EventLogger (facebook-core's
// OnDeviceProcessingManager.sendCustomEventAsync task).
package logging;

public final class EventLoggerImpl {
    private EventLoggerImpl() {
    }
}
