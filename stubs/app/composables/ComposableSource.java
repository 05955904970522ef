// Stand-in for an internal interface of the UXCam SDK (not in this tree): the source of the
// Compose elements marked to be hidden in screenshots.
package app.composables;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.List;

public interface ComposableSource {
    /** The marked composables now on screen, with their bounds in the window. */
    List<Occluder> getOccludeComposables();

    /** One marked composable: the view that hosts it, its bounds and its parent's offset. */
    final class Occluder {
        public final WeakReference<View> view;
        public final float x;
        public final float y;
        public final float right;
        public final float bottom;
        public final float parentX;
        public final float parentY;

        public Occluder(View view, float x, float y, float right, float bottom, float parentX, float parentY) {
            this.view = new WeakReference<>(view);
            this.x = x;
            this.y = y;
            this.right = right;
            this.bottom = bottom;
            this.parentX = parentX;
            this.parentY = parentY;
        }
    }
}
