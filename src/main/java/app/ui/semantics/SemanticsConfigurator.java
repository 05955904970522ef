package app.ui.semantics;

import androidx.compose.ui.semantics.SemanticsConfiguration;

/** The semantics block of a composable whose callers set no property through it. */
public final class SemanticsConfigurator {

    private SemanticsConfigurator() {
    }

    public static void configure(SemanticsConfiguration configuration) {
    }
}
