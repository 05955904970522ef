package app.dispatch3;

import com.uxcam.screenaction.log.LogMessage;

import java.util.List;

import kotlin.Unit;

/**
 * Log messages of the session upload, built only when the log level lets them through, and the
 * reply handler of a live-stream event sent to Dart; kind picks which:
 * 21 the session manifest could not be written (error, manifest),
 * 26 a cancelled session is discarded (session id, manifest),
 * 27 a crash record points into another session's folder (crash state, folder name),
 * 28 a crashed recording was recovered (crash state, recovery result),
 * 29 the recovered video was encrypted into a zip (video zip, encrypted file),
 * 9 the reply to an event sent on a Dart channel (callback, channel name): Unit when Dart took
 * it, else the error it sent back or a connection error for the channel.
 */
public final class MultiModeDispatcher implements LogMessage, Tl.k_2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public MultiModeDispatcher(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public String build() {
        switch (this.kind) {
            case 21:
                return "Failed to write upload manifest " + this.second + ": " + this.first;
            case 26:
                return "Session " + this.first + " was cancelled, discarding it. Manifest: " + this.second;
            case 27:
                return "[VIDEO-RECOVERY] Crash record " + this.first + " points into another session folder: " + this.second;
            case 28:
                return "[VIDEO-RECOVERY] Recovered crashed recording " + this.first + ": " + this.second;
            case 29:
                return "[VIDEO-RECOVERY] Encrypted " + this.first + " into " + this.second;
            default:
                return String.valueOf(this.first);
        }
    }

    @Override
    public final Object a(Object reply) {
        Tl.k_2 callback = (Tl.k_2) this.first;
        if (reply instanceof List) {
            List values = (List) reply;
            if (values.size() > 1) {
                callback.a(new IllegalStateException(values.get(0) + ": " + values.get(1)));
            } else {
                callback.a(Unit.INSTANCE);
            }
        } else {
            callback.a(new IllegalStateException("Unable to establish connection on channel: '" + this.second + "'."));
        }
        return Unit.INSTANCE;
    }
}
