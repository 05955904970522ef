/*
 * Contract a page screen implements so a host can read its sizing and dismissibility, observe its
 * background, navigation icon, overlay and close-action state, and draw its content into a Compose
 * composer.
 */
package app.page;

import androidx.compose.runtime.Composer;

import rn.ReadonlyStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public interface PageLayout {

    ReadonlyStateFlow getBackground();

    PageType getType();

    boolean isDismissible();

    StateFlow getNavigationIcon(boolean showBack, boolean showClose);

    float getPadding();

    StateFlow getOverlayState();

    float getMargin();

    boolean isFullWidth();

    float getHeight();

    void content(androidx.compose.ui.Modifier modifier, Composer composer);

    StateFlow getCloseAction(boolean showBack);

    /** The states of the page's buttons: its overlay's. */
    default java.util.List getItems() {
        // Returns an immutable one-element list holding the overlay flow's value at call time;
        // adding to it throws UnsupportedOperationException.
        return java.util.Collections.singletonList(getOverlayState().getValue());
    }
}
