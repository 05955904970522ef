package handlers;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler on a looper that app.media.core.AbstractDelegate.sendMessage2 posts payloads to.
 */
public class MessageHandler extends Handler {
    public MessageHandler(Looper looper) {
        super(looper);
    }
}
