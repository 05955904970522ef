package screenshot.occlusion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import app.session4.ServiceFactory;
import app.sessionflow.ActivityCountingObserver;
import app.sessionflow.AnimationDuration;
import app.sessionflow.CaptureOptions;
import app.windows.ViewRoot;

import capturers.LegacyDrawCapturer;
import capturers.PixelCopyCapturer;
import capturers.PixelCopyFrame;
import capturers.PixelCopySuccess;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import screenshot.CaptureRequest;

/**
 * Screenshots of the screen with the areas to hide filled in. Nothing in the tree drives the recorder's screenshot
 * pipeline, so the test takes each screenshot with the capturer the controller's selector makes (PixelCopy) or with
 * the legacy path's LegacyDrawCapturer, and hands it to the occlusion renderer of the screenshot controller that
 * OcclusionComponents builds (set up through ServiceFactory.MEMORY_MANAGEMENT, as the recorder does).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenshotOcclusionTest {
    private Activity activity;
    private OcclusionComponents components;
    private final Rect hidden = new Rect(100, 200, 300, 400);

    @Before public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        appinfo.AppNameResolver.appContext = app;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        View screen = new View(activity);
        screen.setBackgroundColor(Color.BLUE);
        activity.setContentView(screen);
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 400, 600);
        ServiceFactory.MEMORY_MANAGEMENT.create();
        components = OcclusionComponents.instance;
        components.getController(app);
    }

    /** Hides the rect (window pixels) in the shot as the renderer does for the capture method. */
    private void occlude(Bitmap shot, String method) {
        AnimationDuration capture = new AnimationDuration(activity,
                List.of(new ViewRoot(activity.getWindow().getDecorView(), new Rect(0, 0, 400, 600))));
        components.getController(activity).orchestrator.renderer.drawRectOccluders(new Canvas(shot), capture,
                new ActivityCountingObserver(shot, 0L, new CaptureOptions(method, 0L, 1f, 80, false), List.of(hidden), null, null));
    }

    @Test
    public void aPixelCopyScreenshotHidesTheRectsToOcclude() throws Exception {
        PixelCopyCapturer capturer = components.selector.getFaceStage().getValue();
        Bitmap shot = Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888);
        PixelCopyFrame frame = (PixelCopyFrame) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> capturer.copyPixels(activity.getWindow(), shot, new CaptureRequest(activity), (Continuation) c));
        assertTrue(frame.getOutcome() instanceof PixelCopySuccess);
        assertEquals(Color.BLUE, shot.getPixel(20, 20));

        occlude(shot, "PixelCopy");
        assertEquals(Color.BLACK, shot.getPixel(100, 200));
        assertEquals(Color.BLACK, shot.getPixel(299, 399));
        assertEquals(Color.BLUE, shot.getPixel(99, 250));
        assertEquals(Color.BLUE, shot.getPixel(200, 400));
    }

    @Test
    public void aHalfSizeLegacyScreenshotHidesTheRectsAtItsScale() {
        Bitmap shot = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        new LegacyDrawCapturer().capture(new CaptureRequest(activity), shot);
        assertEquals(Color.BLUE, shot.getPixel(20, 20));

        occlude(shot, "LegacyDraw");
        // (100,200)-(300,400) lands at half scale: (50,100)-(150,200).
        assertEquals(Color.BLACK, shot.getPixel(60, 110));
        assertEquals(Color.BLACK, shot.getPixel(149, 199));
        assertEquals(Color.BLUE, shot.getPixel(40, 110));
        assertEquals(Color.BLUE, shot.getPixel(160, 210));
    }

    @Test
    public void storedRectsOfALegacyScreenshotAreHiddenWhereTheyAreOnTheScreen() {
        // The window lies 100 pixels down the screen; the stored rect is in screen pixels, and the legacy shot of the
        // 400x700 screen is taken at half size.
        Bitmap shot = Bitmap.createBitmap(200, 350, Bitmap.Config.ARGB_8888);
        shot.eraseColor(Color.BLUE);
        session3.SessionController.instance.getScreenshotStateHolder().capturedRects.add(new Rect(hidden));
        AnimationDuration capture = new AnimationDuration(activity,
                List.of(new ViewRoot(activity.getWindow().getDecorView(), new Rect(0, 100, 400, 700))));
        components.getController(activity).orchestrator.renderer.drawStoredRects(new Canvas(shot), capture,
                new ActivityCountingObserver(shot, 0L, new CaptureOptions("LegacyDraw", 0L, 1f, 80, false), List.of(), null, null));

        // (100,200)-(300,400) lands at half scale: (50,100)-(150,200).
        assertEquals(Color.BLACK, shot.getPixel(60, 110));
        assertEquals(Color.BLACK, shot.getPixel(149, 199));
        assertEquals(Color.BLUE, shot.getPixel(60, 210));
    }
}
