// Stand-in for the Flutter engine (host program), not the real engine.
package app.systemchannel;

import app.reply.ReplyResult;

import java.util.HashMap;

/**
 * The "flutter/restoration" channel's state: the restoration data the Dart side put or the
 * platform holds, whether it was requested or received, whether a get must wait for it, and the
 * get waiting for it.
 */
public class RestorationStore {
    public Object data;
    public boolean dataRequested;
    public boolean dataReceived;
    public boolean waitForData;
    public ReplyResult pendingResult;

    /** The answer to a get: restoration enabled, with the data (null when there is none). */
    public static HashMap toResponse(byte[] data) {
        HashMap response = new HashMap();
        response.put("enabled", true);
        response.put("data", data);
        return response;
    }
}
