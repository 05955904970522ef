package W0;

import androidx.compose.ui.Modifier;

/** The empty modifier (androidx.compose.ui.Modifier.Companion) under its short name a. */
public final class l {
    public static final Modifier.Companion a = Modifier.Companion;

    private l() {
    }
}
