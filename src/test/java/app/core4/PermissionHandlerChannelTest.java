package app.core4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.LocationManager;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import permissions.PermissionManager;
import services.ServiceStatusChecker;
import settingsui.AppSettingsOpener;

/**
 * The permission_handler channel's body (ComponentHost kind 18). No plug-in class in the tree registers it on a
 * channel, so the test builds the handler with its own constructor and sends it calls as the channel would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionHandlerChannelTest {
    private final List<Object> replies = new ArrayList<>();
    private Activity activity;
    private ComponentHost handler;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The installed package declares the camera and microphone, as the editor's recording needs.
        PackageInfo info = shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName());
        info.requestedPermissions = new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
        PermissionManager manager = new PermissionManager(activity);
        manager.activity = activity;
        handler = new ComponentHost(activity, new ServiceStatusChecker(), manager, new AppSettingsOpener());
    }

    private Object call(String method, Object arguments) {
        handler.onMethodCall(new MethodCall(method, arguments), new MethodChannel.Result() {
            public void success(Object result) { replies.add(result); }
            public void error(String code, String message, Object details) { replies.add(code + ": " + message); }
            public void notImplemented() { replies.add("notImplemented"); }
        });
        return replies.isEmpty() ? null : replies.get(replies.size() - 1);
    }

    @Test
    public void requestPermissionsAsksForWhatIsNotGrantedAndAnswersGrantedAtOnce() {
        assertEquals(0, call("checkPermissionStatus", "1"));
        shadowOf(activity.getApplication()).grantPermissions("android.permission.CAMERA");
        assertEquals(1, call("checkPermissionStatus", 1));

        // Camera is granted already: all answered at once.
        call("requestPermissions", Collections.singletonList(1));
        assertEquals(Collections.singletonMap(1, 1), replies.get(replies.size() - 1));

        // The microphone is asked of the user; the answer waits for the result, and a second request is refused.
        replies.clear();
        call("requestPermissions", Arrays.asList(1, 7));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{"android.permission.RECORD_AUDIO"}, request.requestedPermissions);
        assertEquals(24, request.requestCode);
        assertEquals(0, replies.size());
        assertEquals("PermissionHandler.PermissionManager: A request for permissions is already running, please wait "
                + "for it to finish before doing another request (note that you can request multiple permissions at the "
                + "same time).", call("requestPermissions", Collections.singletonList(7)));
        // A value whose permissions the manifest does not declare needs no rationale.
        assertEquals(false, call("shouldShowRequestPermissionRationale", "2"));
    }

    @Test
    public void serviceStatusAndAppSettings() {
        shadowOf(activity.getSystemService(LocationManager.class)).setLocationEnabled(false);
        assertEquals(0, call("checkServiceStatus", "3"));
        shadowOf(activity.getSystemService(LocationManager.class)).setLocationEnabled(true);
        assertEquals(1, call("checkServiceStatus", "5"));
        assertEquals(1, call("checkServiceStatus", "16"));
        assertEquals(2, call("checkServiceStatus", "9"));

        assertEquals(true, call("openAppSettings", null));
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        assertEquals("notImplemented", call("requestPermission", null));
    }
}
