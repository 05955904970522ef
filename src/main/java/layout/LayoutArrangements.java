package layout;

import androidx.compose.foundation.layout.Arrangement;

/** Compose's arrangements under the names the card items use: columnLayout stacks children from the top. */
public final class LayoutArrangements {
    public static final Arrangement.Vertical columnLayout = Arrangement.INSTANCE.getTop();

    private LayoutArrangements() {
    }
}
