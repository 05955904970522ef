package app.errors;

import androidx.compose.runtime.Composer;

import kotlin.NoWhenBranchMatchedException;

/** The error a composable throws when a when-expression over its argument matches no branch. */
public final class ComposeErrors {
    private ComposeErrors() {
    }

    /** A composable was given content of a type it has no branch for: the group of key is opened and closed, and the error to throw is returned. */
    public static NoWhenBranchMatchedException unexpectedContent(Composer composer, int key) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }
}
