/*
 * UiEvent that carries an Intent; two events are equal when Ul.l.a accepts their two intents.
 */
package app.dialog;

import android.content.Intent;

public final class IntentRequestEvent extends UiEvent {

    public final Intent intent;

    public IntentRequestEvent(Intent intent) {
        this.intent = intent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntentRequestEvent)) {
            return false;
        }
        return Ul.l.a(this.intent, ((IntentRequestEvent) other).intent);
    }

    @Override
    public int hashCode() {
        // hashCode calls the intent directly, so it needs a non-null intent.
        return this.intent.hashCode();
    }

    @Override
    public String toString() {
        return "RequestUi(intent=" + this.intent + ")";
    }
}
