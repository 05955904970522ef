/*
 * Checks where a picture-in-picture mode places its camera layer (index 0) and its second layer
 * (index 1) on a 1080x1920 screen. Each test builds the layers and calls a layer's frame function
 * with the screen and an image size, then asserts the returned rectangle and whether it carries a
 * clip shape.
 */
package app.camera3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Rect;
import android.util.Size;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pip.PipFrame;
import pip.PipLayerType;
import pip.PipLayout;

/** Picture in picture: where the camera frame and the extra layer are drawn (offsets 160/80/16 dp at density 1). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CameraFrameModeTest {

    private static final Size SCREEN = new Size(1080, 1920);

    /**
     * Calls buildLayers on every use, so the frame reflects the mode's state at that moment, such
     * as a preset chosen by onAction.
     */
    private static PipFrame frame(CameraFrameMode mode, int layer, Size image) {
        PipLayout layout = mode.buildLayers();
        return (PipFrame) layout.layers.get(layer).frameFunction.invoke(SCREEN, image);
    }

    private static CameraFrameMode mode() {
        return new CameraFrameMode(RuntimeEnvironment.getApplication(), SCREEN, 100f);
    }

    @Test
    public void cameraLayerIsAClippedHalfWidthFrameCentredOnTheScreen() {
        CameraFrameMode mode = mode();
        assertEquals(PipLayerType.CAMERA, mode.buildLayers().layers.get(0).type);
        PipFrame camera = frame(mode, 0, new Size(720, 1280));
        // Width 540 is half the screen, centred from 270 to 810; height 960 equals 540 * 1280 /
        // 720, keeping the image's aspect.
        assertEquals(new Rect(270, -110, 810, 850), camera.rect);
        assertNotNull(camera.shape);
    }

    @Test
    public void flipMovesTheCameraFrameAboveTheBottomOffset() {
        CameraFrameMode mode = mode();
        mode.onAction(ControlPreset.PRESET_H);
        assertEquals(ControlPreset.PRESET_E, mode.selectedPreset);
        assertEquals(1010, frame(mode, 0, new Size(720, 1280)).rect.top);
    }

    @Test
    public void extraLayerSpansTheWidthForLandscapeAndKeepsAspectForPortrait() {
        CameraFrameMode mode = mode();
        PipFrame landscape = frame(mode, 1, new Size(1280, 720));
        // Landscape height 608 comes from 1080 * 720 / 1280 = 607.5. The portrait rectangle is
        // 1040 high with width about 1040 * 720 / 1280, centred on x = 540.
        assertEquals(new Rect(0, 720, 1080, 1328), landscape.rect);
        assertNull(landscape.shape);
        assertEquals(new Rect(247, 720, 833, 1760), frame(mode, 1, new Size(720, 1280)).rect);
    }
}
