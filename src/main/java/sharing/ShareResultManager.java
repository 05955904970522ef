package sharing;

import java.util.concurrent.atomic.AtomicBoolean;

import reply.ReplyResult;

/**
 * The result of the share call still waiting for the share sheet to close, and whether the
 * callback for it has already been used.
 */
public final class ShareResultManager {
    public final AtomicBoolean callbackUsed = new AtomicBoolean(true);
    public ReplyResult pendingResult;
}
