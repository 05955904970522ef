package messages;

import com.uxcam.screenaction.log.LogMessage;

/** A fixed log line picked by kind; kind 28: no current session to store the app icon in. */
public final class MessageSupplier implements LogMessage {
    public final int kind;

    public MessageSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public String build() {
        if (kind == 28) {
            return "No current session id; the app icon is not saved";
        }
        return "message " + kind;
    }
}
