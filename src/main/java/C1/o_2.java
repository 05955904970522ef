package C1;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Compose's semantics property setters (SemanticsPropertiesKt) under the name the files use: a is
 * the file's delegated-property handles (read, never used), g(receiver, tag) sets the test tag.
 */
public final class o_2 {
    public static final bm.u_2[] a = new bm.u_2[4];

    private o_2() {
    }

    /** receiver.testTag = tag */
    public static void g(SemanticsPropertyReceiver receiver, String tag) {
        SemanticsPropertiesKt.setTestTag(receiver, tag);
    }
}
