package app.coroutine;

import kotlinx.coroutines.Job;

/**
 * launch under the name its callers use: scope, context, start and block with the mask of the
 * arguments left to their defaults (1 context, 2 start); hands on to on.C_2.z.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(Object scope, Object context, Object start, Object block, int mask) {
        return on.C_2.z(scope, context, start, block, mask);
    }
}
