/*
 * Declares a Compose semantics key named TestMetadata, plus a property reference for a String
 * testMetadata extension on SemanticsPropertyReceiver. Both are created once, during class
 * initialization.
 */
package app.bridge5;

import Ul.MutablePropertyReference;
import Ul.y_2;

import bm.u_2;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

import app.dispatch7.ActionDispatcher;

public abstract class TestMetadataSemantics {
    public static final u_2[] properties;
    public static final SemanticsPropertyKey testMetadataKey;

    static {
        MutablePropertyReference reference = new MutablePropertyReference(TestMetadataSemantics.class, "testMetadata",
                "getTestMetadata(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Ljava/lang/String;", 1);
        // Holds a single entry, derived from the mutable property reference built just above.
        properties = new u_2[]{y_2.a.e(reference)};
        testMetadataKey = new SemanticsPropertyKey("TestMetadata", new ActionDispatcher(24));
    }
}
