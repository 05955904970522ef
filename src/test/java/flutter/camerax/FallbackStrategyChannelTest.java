package flutter.camerax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.camera.video.FallbackStrategy;

import engine.PlatformRegistry;
import io.flutter.plugins.camerax.CameraAndroidCameraxPlugin;
import launcher.DartSide;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The camera plug-in's Pigeon host APIs that the tree holds, as the plug-in sets them up on the launcher
 * activity's engine: Dart's FallbackStrategy call makes CameraX's strategy under Dart's identifier; the
 * QualitySelector calls are refused as not enabled.
 */
@RunWith(RobolectricTestRunner.class)
public class FallbackStrategyChannelTest {
    private static final String API = "dev.flutter.pigeon.camera_android_camerax.";

    @Test
    public void fallbackStrategyIsKeptUnderDartsIdentifier() throws Exception {
        PlatformRegistry engine = DartSide.start().getFlutterEngine();
        assertEquals("success: null", DartSide.call(engine, API + "FallbackStrategy", "lowerQualityThan", Arrays.asList(7, 2)).toString());
        Object strategy = ((CameraAndroidCameraxPlugin) engine.plugins.get(CameraAndroidCameraxPlugin.class)).instanceManager.instances.get(7L);
        assertTrue(strategy instanceof FallbackStrategy);
        assertTrue(DartSide.call(engine, API + "QualitySelector", "from", Arrays.asList(8, 1, null)).toString()
                .startsWith("error NotEnabledError: app.account.ui.NotEnabledError: This call is not enabled"));
    }
}
