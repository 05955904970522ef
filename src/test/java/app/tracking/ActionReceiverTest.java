package app.tracking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.github.rmtmckenzie.native_device_orientation.f_2;
import work.constraints.BatteryLevelTracker;
import work.constraints.BroadcastConstraintTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * ActionReceiver registered on the application context as its owners would register it (nothing in
 * the build registers one), receiving real broadcasts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActionReceiverTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void broadcast(String action) {
        context.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Type 4: the orientation listener sends each new orientation's name once to the orientation channel. */
    @Test
    public void configurationChangesSendTheNewOrientationToTheChannel() {
        List<String> sent = new ArrayList<>();
        f_2 listener = new f_2(context, new f_2.Listener((app.channel.OrientationSink) sent::add));
        context.registerReceiver(new ActionReceiver(listener, 4), new IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED));
        RuntimeEnvironment.setQualifiers("land");
        broadcast(Intent.ACTION_CONFIGURATION_CHANGED);
        broadcast(Intent.ACTION_CONFIGURATION_CHANGED);
        RuntimeEnvironment.setQualifiers("port");
        broadcast(Intent.ACTION_CONFIGURATION_CHANGED);
        assertEquals(Arrays.asList("LandscapeLeft", "PortraitUp"), sent);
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
