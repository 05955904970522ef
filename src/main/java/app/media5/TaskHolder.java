package app.media5;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import app.session4.CaptureResult2;
import app.session4.EncodingTelemetry;
import app.session4.FramePipelineConfig;
import app.session4.ScreenTransitionTracker;
import app.session4.SessionStore;
import app.windows.ViewRoot;
import session2.AesCtrHmacAeadSettings;
import session2.KeyVariant;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Holds the parts of one task; which parts are set depends on the use:
 * the crop gestures read the touch router (state) and the view it works on (handler);
 * the AES-CTR-HMAC key reader fills the key, HMAC key and tag sizes, hash type and variant and
 * builds the key parameters from them;
 * the screen recorder's frame capture holds the screen tracker, the session store, the telemetry
 * and the frame pipeline settings, and draws the current activity into a bitmap; the frame
 * encoder beside it holds that capture task, the provider, the recorder, the dispatcher and a
 * mutex.
 */
public class TaskHolder {
    // Crop gestures.
    public Object state;
    public Object handler;

    // AES-CTR-HMAC parameters builder.
    public Integer keySize;
    public Integer hmacKeySize;
    public Integer tagSize;
    public Object hashType;
    public KeyVariant variant;

    // Frame capture.
    public ScreenTransitionTracker source;
    public SessionStore store;
    public EncodingTelemetry telemetry;
    public FramePipelineConfig config;
    public final AtomicLong frameId = new AtomicLong(0);
    public final long startNanos = SystemClock.elapsedRealtimeNanos();

    // Frame encoder.
    public TaskHolder task;
    public Object provider;
    public EncodingTelemetry recorder;
    public Object dispatcher;
    public Object mutex;

    public TaskHolder() {
    }

    public TaskHolder(ScreenTransitionTracker source, SessionStore store, EncodingTelemetry telemetry, FramePipelineConfig config) {
        this.source = source;
        this.store = store;
        this.telemetry = telemetry;
        this.config = config;
    }

    /** The key parameters; the IV is 16 bytes. */
    public final AesCtrHmacAeadSettings build() {
        return new AesCtrHmacAeadSettings(keySize, hmacKeySize, 16, tagSize, variant, hashType);
    }

    /** Seconds since this capture task was made. */
    public final double getTimeOffset(long nanos) {
        return (nanos - startNanos) / 1_000_000_000.0;
    }

    /**
     * Draws the activity's window into a bitmap, at the pipeline's size when one is set, on the
     * main thread (waiting at most a second for it). Null when there is no activity or window, the
     * window has no size yet or drawing fails.
     */
    public final CaptureResult2 extractFrame(Activity activity, Object screenId, Object rowId, Object indexId, Long contextId, boolean stable) {
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth();
        int height = root.getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        int outWidth = config != null && config.width > 0 ? config.width : width;
        int outHeight = config != null && config.height > 0 ? config.height : height;
        Bitmap bitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        boolean[] drawn = new boolean[1];
        Runnable draw = () -> {
            try {
                Canvas canvas = new Canvas(bitmap);
                canvas.scale(outWidth / (float) width, outHeight / (float) height);
                root.draw(canvas);
                drawn[0] = true;
            } catch (RuntimeException ignored) {
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            draw.run();
        } else {
            CountDownLatch latch = new CountDownLatch(1);
            new Handler(Looper.getMainLooper()).post(() -> {
                draw.run();
                latch.countDown();
            });
            try {
                if (!latch.await(1, TimeUnit.SECONDS)) {
                    return null;
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
        if (!drawn[0]) {
            bitmap.recycle();
            return null;
        }
        int[] location = new int[2];
        root.getLocationOnScreen(location);
        ArrayList viewRoots = new ArrayList();
        viewRoots.add(new ViewRoot(root, new Rect(location[0], location[1], location[0] + width, location[1] + height)));
        return new CaptureResult2(bitmap, viewRoots, "canvas", null);
    }

    /** extractFrame of the owner; the continuation is not needed, as drawing does not suspend. */
    public static Object extractFrame(TaskHolder owner, Activity activity, Object screenId, Object rowId, Object indexId,
                                      Long contextId, boolean stable, Ll.c_2 continuation) {
        return owner.extractFrame(activity, screenId, rowId, indexId, contextId, stable);
    }
}
