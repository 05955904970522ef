package W0;

import androidx.compose.ui.Modifier;

/** A Compose modifier (androidx.compose.ui.Modifier) under its short name. */
public interface o_2 extends Modifier {
}
