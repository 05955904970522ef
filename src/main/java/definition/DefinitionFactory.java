package definition;

import kotlin.NoWhenBranchMatchedException;

/**
 * The failure of a merged factory whose switch matches no branch (drafts.AnimationSettings, when its
 * switch id names no layout).
 */
public final class DefinitionFactory {

    private DefinitionFactory() {
    }

    /** Fails for a value that no branch handles. */
    public static void fail(Object value) {
        throw new NoWhenBranchMatchedException("No branch for " + value);
    }
}
