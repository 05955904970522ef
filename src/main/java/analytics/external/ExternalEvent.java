/*
 * Contract for an event that exposes a name and a Map payload.
 */
package analytics.external;

import java.util.Map;

public interface ExternalEvent {
    String getEventName();
    Map build();
}
