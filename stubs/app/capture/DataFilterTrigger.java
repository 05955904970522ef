// Stand-in for a CameraX camera2 internal (private in androidx.camera.camera2) as the project code reads it.
// Focus and metering: the camera, its state (active, aspect ratio), the current request's
// completers, callbacks, scheduled timeout and auto-cancel, and its metering rectangles.
package app.capture;

import android.graphics.PointF;
import android.graphics.Rect;
import android.hardware.camera2.params.MeteringRectangle;
import android.util.Rational;

import app.executors.ScheduledExecutor;
import app.pending.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public class DataFilterTrigger {
    public static final MeteringRectangle[] EMPTY_RECTANGLES = new MeteringRectangle[0];

    public final CameraControl camera;
    public final ScheduledExecutor scheduler;
    public volatile boolean active;
    public Rational aspectRatio;
    public Object focusCallback;
    public Object cancelCallback;
    public Disposable focusCompleter;
    public Disposable cancelCompleter;
    public Future autoCancelFuture;
    public Future timeoutFuture;
    public MeteringRectangle[] afRects = EMPTY_RECTANGLES;
    public MeteringRectangle[] aeRects = EMPTY_RECTANGLES;
    public MeteringRectangle[] awbRects = EMPTY_RECTANGLES;
    public boolean afActive;
    public boolean afCompleted;
    public boolean focusSucceeded;
    public int afTriggerCount;
    public long focusTimeoutCounter;

    public DataFilterTrigger(CameraControl camera, ScheduledExecutor scheduler) {
        this.camera = camera;
        this.scheduler = scheduler;
    }

    /**
     * The metering rectangles of up to maxRegions points (each a normalized PointF) within the
     * crop region; the aspect ratio and the region kind (1 AF, 2 AE, 4 AWB) do not change the
     * rectangles here.
     */
    public List<MeteringRectangle> meteringRegions(List points, int maxRegions, Rational aspectRatio, Rect cropRegion, int kind) {
        List<MeteringRectangle> regions = new ArrayList<>();
        if (points == null || maxRegions == 0) {
            return regions;
        }
        int halfWidth = cropRegion.width() / 10;
        int halfHeight = cropRegion.height() / 10;
        for (Object point : points) {
            if (regions.size() == maxRegions) {
                break;
            }
            if (!(point instanceof PointF)) {
                continue;
            }
            PointF p = (PointF) point;
            if (p.x < 0f || p.x > 1f || p.y < 0f || p.y > 1f) {
                continue;
            }
            int cx = cropRegion.left + (int) (p.x * cropRegion.width());
            int cy = cropRegion.top + (int) (p.y * cropRegion.height());
            Rect rect = new Rect(cx - halfWidth, cy - halfHeight, cx + halfWidth, cy + halfHeight);
            rect.intersect(cropRegion);
            regions.add(new MeteringRectangle(rect, MeteringRectangle.METERING_WEIGHT_MAX));
        }
        return regions;
    }

    /** Starts an AF scan; counted so the callback can tell its own triggers apart. */
    public void triggerAf(boolean waitForResult) {
        afTriggerCount++;
    }
}
