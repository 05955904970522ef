package app.tracking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import engine.PlatformRegistry;
import io.flutter.plugin.common.StandardMethodCodec;
import launcher.DartSide;
import work.constraints.BatteryLevelTracker;
import work.constraints.BroadcastConstraintTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * ActionReceiver on the application context, receiving real broadcasts: the orientation plug-in registers
 * its receiver while Dart listens on its events channel (through the launcher activity's engine); WorkManager's
 * battery tracker, which no plug-in owns, is registered as its tracker would register it.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionReceiverTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void broadcast(String action) {
        context.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Type 4: while Dart listens, each new orientation's name goes once to the orientation events channel. */
    @Test
    public void configurationChangesSendTheNewOrientationToDart() throws Exception {
        PlatformRegistry engine = DartSide.start().getFlutterEngine();
        List<Object> sent = new ArrayList<>();
        engine.executor.dartMessenger.setDartHandler("native_device_orientation_events", (message, reply) -> {
            sent.add(StandardMethodCodec.INSTANCE.decodeEnvelope(message));
            reply.reply(null);
        });
        assertEquals("success: null", DartSide.call(engine, "native_device_orientation_events", "listen", null).toString());
        RuntimeEnvironment.setQualifiers("land");
        broadcast(Intent.ACTION_CONFIGURATION_CHANGED);
        broadcast(Intent.ACTION_CONFIGURATION_CHANGED);
        RuntimeEnvironment.setQualifiers("port");
        broadcast(Intent.ACTION_CONFIGURATION_CHANGED);
        assertEquals(Arrays.asList("LandscapeLeft", "PortraitUp"), sent);

        // Once Dart cancels, the receiver is gone.
        assertEquals("success: null", DartSide.call(engine, "native_device_orientation_events", "cancel", null).toString());
        RuntimeEnvironment.setQualifiers("land");
        broadcast(Intent.ACTION_CONFIGURATION_CHANGED);
        assertEquals(2, sent.size());
    }

    /** Type 6 for the battery tracker: BATTERY_LOW and BATTERY_OKAY set the state, other actions leave it. */
    @Test
    public void batteryBroadcastsSetTheBatteryNotLowConstraint() {
        BroadcastConstraintTracker tracker = new BatteryLevelTracker();
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_LOW);
        filter.addAction(Intent.ACTION_BATTERY_OKAY);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        context.registerReceiver(new ActionReceiver(tracker, 6), filter);
        broadcast(Intent.ACTION_BATTERY_LOW);
        assertEquals(Boolean.FALSE, tracker.state);
        broadcast(Intent.ACTION_POWER_CONNECTED);
        assertEquals(Boolean.FALSE, tracker.state);
        broadcast(Intent.ACTION_BATTERY_OKAY);
        assertEquals(Boolean.TRUE, tracker.state);
    }
}
