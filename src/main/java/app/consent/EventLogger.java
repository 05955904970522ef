/*
 * Callback that receives a named event with its timestamp, extra values and origin.
 */
package app.consent;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(long timestamp, Bundle extras, String name, String origin);
}
