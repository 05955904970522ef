package app.services;

import android.content.Intent;

/**
 * Handles one intent delivered to a service.
 */
public interface IntentHandler {
    void handle(Intent intent);
}
