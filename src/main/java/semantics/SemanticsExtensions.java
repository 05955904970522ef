package semantics;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

import patterns.ExpiryDatePattern;

/** Compose semantics helpers (SemanticsPropertiesKt): the screen title of a node, and the property list it reads by index. */
public final class SemanticsExtensions {
    /** The semantics properties read through their delegates (none are read by index here). */
    public static final ExpiryDatePattern[] patterns = new ExpiryDatePattern[0];

    private SemanticsExtensions() {
    }

    /** Sets the title a screen reader announces for the node's screen (its pane title). */
    public static void setTitle(SemanticsConfiguration config, String title) {
        SemanticsPropertiesKt.setPaneTitle(config, title);
    }
}
