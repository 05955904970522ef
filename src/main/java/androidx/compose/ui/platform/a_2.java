package androidx.compose.ui.platform;

import androidx.compose.ui.Modifier;

/** Compose UI's test tag under its short name: hands on to TestTagKt. */
public final class a_2 {
    private a_2() {
    }

    /** modifier.testTag(tag) */
    public static Modifier a(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }
}
