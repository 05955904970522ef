package C1;

import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Compose's Android semantics property setter (SemanticsProperties_androidKt) under the name the
 * files use: a(receiver) sets testTagsAsResourceId to true, the one value every caller gives.
 */
public final class p_2 {
    private p_2() {
    }

    /** receiver.testTagsAsResourceId = true */
    public static void a(SemanticsPropertyReceiver receiver) {
        SemanticsProperties_androidKt.setTestTagsAsResourceId(receiver, true);
    }
}
