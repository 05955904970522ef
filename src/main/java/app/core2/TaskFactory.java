package app.core2;

import app.pending.PendingResult;

/**
 * Makes a future and hands its completer to the resolver at once; a resolver that throws fails
 * the future.
 */
public final class TaskFactory {
    private TaskFactory() {
    }

    public static PendingResult create(Resolver resolver) {
        PendingResult result = new PendingResult();
        try {
            resolver.attachCompleter(result);
        } catch (Exception e) {
            result.fail(e);
        }
        return result;
    }

    /** Completes the future it is given, now or later. */
    public interface Resolver {
        Object attachCompleter(PendingResult completer) throws Exception;
    }
}
