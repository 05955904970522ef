package app.router;

import app.channel.CallHandler;
import app.channel.CallResult;
import app.channel.ChannelCall;
import app.platform.MultiPlatformHandler;
import app.reply.ReplyResult;

/**
 * Routes the calls of one owner (target), picked by kind:
 * 14 the flutter/spellcheck channel and 10 the flutter/mousecursor channel of a
 * MultiPlatformHandler, whose payload is the plug-in handler once one is set;
 * 1, 2, 3, 4 and 8 the session recorder's routers, which hand their target (screenshot state,
 * another router, the upload host, the task runner or the pipeline) to the parts that work with it;
 * as an input content commit, contentInfo is the content the keyboard offers.
 */
public class MethodRouter implements CallHandler {
    public final int kind;
    public Object target;
    public Object contentInfo;

    public MethodRouter(int kind) {
        this.kind = kind;
    }

    public MethodRouter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Without a plug-in handler set on the channel the call gets no reply, as in the engine. There
     * is no spell checker here, so a spell check finds no suggestions; a system cursor kind has
     * nothing to change on a touch screen and is accepted.
     */
    @Override
    public void onMethodCall(ChannelCall call, CallResult result) {
        ReplyResult reply = (ReplyResult) result;
        switch (kind) {
            case 14:
                if (((MultiPlatformHandler) target).payload == null) {
                    return;
                }
                if ("SpellCheck.initiateSpellCheck".equals(call.method)) {
                    reply.success(null);
                } else {
                    reply.notImplemented();
                }
                return;
            case 10:
                if (((MultiPlatformHandler) target).payload == null) {
                    return;
                }
                if ("activateSystemCursor".equals(call.method)) {
                    reply.success(Boolean.TRUE);
                } else {
                    reply.notImplemented();
                }
                return;
            default:
                reply.notImplemented();
        }
    }
}
