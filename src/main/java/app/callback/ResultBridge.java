package app.callback;

import app.reply.ReplyResult;

/**
 * The pending answer of a channel call whose work finishes later; kind tells which call (9: a
 * platform view's resize, answered once the view has its new size).
 */
public final class ResultBridge {
    public final ReplyResult result;
    public final int kind;

    public ResultBridge(ReplyResult result, int kind) {
        this.result = result;
        this.kind = kind;
    }
}
