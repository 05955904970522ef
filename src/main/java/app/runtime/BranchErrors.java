package app.runtime;

import androidx.compose.runtime.Composer;

import kotlin.NoWhenBranchMatchedException;

/** The error a composable throws when a when-expression over its argument matches no branch. */
public final class BranchErrors {
    private BranchErrors() {
    }

    /** A composable found no branch for its value: the group of key is opened and closed, and the error to throw is returned. */
    public static NoWhenBranchMatchedException noMatch(Composer composer, int key) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }
}
