package focus;

import androidx.compose.ui.focus.FocusManager;

/**
 * Moves or clears the focus of a composition (a Compose focus manager).
 */
public interface FocusController extends FocusManager {
}
