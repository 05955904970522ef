/*
 * Log message whose text is the prefix sdk_push_notification followed directly by the JSON
 * exception's message, with no separator; every kind value, known or not, builds the same text.
 */
package app.session4;

import com.uxcam.screenaction.log.LogMessage;

import org.json.JSONException;

public final class PushNotificationParseLog implements LogMessage {
    public final int kind;
    /**
     * build calls getMessage on this field, so it must be non-null.
     */
    public final JSONException exception;

    public PushNotificationParseLog(JSONException jSONException, int i) {
        this.kind = i;
        this.exception = jSONException;
    }

    @Override
    public final String build() {
        switch (this.kind) {
            case 0:
                return "sdk_push_notification" + this.exception.getMessage();
            case 1:
                return "sdk_push_notification" + this.exception.getMessage();
            default:
                return "sdk_push_notification" + this.exception.getMessage();
        }
    }
}
