// Stand-in for a helper of the UXCam SDK (not in this tree): fills a touched view's record with the
// view's bounds on the screen.
package viewdetails;

import android.view.View;

import com.uxcam.screenaction.models.UXCamView;

public final class TappedViewFiller {
    private TappedViewFiller() {
    }

    public static void fill(View view, UXCamView tap) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        tap.rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
