// Stand-in for a holder of the UXCam SDK (not in this tree): the views touched during the current
// gesture, and whether the list is cleared on the next event.
package tracking;

import com.uxcam.screenaction.models.UXCamView;

import java.util.ArrayList;
import java.util.List;

public final class TouchRegistry {
    public static volatile boolean resetPending;
    public static volatile List<UXCamView> touchedViews = new ArrayList<>();

    private TouchRegistry() {
    }
}
