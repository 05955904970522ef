/*
 * Captures an overlay, an effects list and two flags, so that a kind-0 CameraTask can be built
 * from them when run() is called.
 */
package animation3;

import androidx.lifecycle.s_2;

import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.LifecycleStateRunner;

import java.util.List;

/**
 * Runnable that hands a kind-0 CameraTask for this view to LifecycleStateRunner.c, together with s_2.CREATED.
 */
public final class EffectsUpdateTask implements Runnable {
    public final CameraOverlayView view;
    public final List effects;
    /**
     * Becomes CameraTask.flag, which lets index 0, or -1 when nothing is checked, reach the
     * scroll.
     */
    public final boolean enabled;
    public final boolean force;

    public EffectsUpdateTask(CameraOverlayView cameraOverlayView, List list, boolean enabled, boolean force) {
        this.view = cameraOverlayView;
        this.effects = list;
        this.enabled = enabled;
        this.force = force;
    }

    @Override
    public final void run() {
        // The list is scanned only when the CameraTask is invoked, not at this point.
        LifecycleStateRunner.c(this.view, s_2.CREATED, new CameraTask(this.view, this.effects, this.enabled, this.force));
    }
}
