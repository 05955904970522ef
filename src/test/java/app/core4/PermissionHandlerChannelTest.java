/*
 * Drives the permission_handler method channel through the launcher activity's engine under
 * Robolectric. setUp makes the installed package declare camera and microphone before the activity
 * starts. call sends one method and folds the reply into a single comparable value. The tests
 * cover permission status, requests left pending on the activity, service status from the location
 * manager, and the app-settings intent.
 */
package app.core4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.LocationManager;

import com.dallario.android.MainActivity;

import engine.MethodReply;
import engine.PlatformRegistry;
import launcher.DartSide;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The permission_handler channel's body (ComponentHost kind 18), as its plug-in puts it on the launcher
 * activity's engine; Dart's calls go through the engine.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionHandlerChannelTest {
    /**
     * Method calls reach the plug-in only under this exact channel name.
     */
    private static final String CHANNEL = "flutter.baseflow.com/permissions/methods";
    private MainActivity activity;
    private PlatformRegistry engine;

    @Before
    public void setUp() {
        // The installed package declares the camera and microphone, as the editor's recording needs.
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        // The package info is changed before the activity starts, so anything reading the
        // manifest's requested permissions afterwards sees exactly these two.
        info.requestedPermissions = new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
        activity = DartSide.start();
        engine = activity.getFlutterEngine();
    }

    private Object call(String method, Object arguments) throws InterruptedException {
        MethodReply reply = DartSide.call(engine, CHANNEL, method, arguments);
        // An error becomes "code: message", a success becomes its value, and any other outcome
        // becomes its status string; this is how "notImplemented" is compared as plain text.
        return MethodReply.ERROR.equals(reply.getStatus()) ? reply.getErrorCode() + ": " + reply.getErrorMessage()
                : MethodReply.SUCCESS.equals(reply.getStatus()) ? reply.getValue() : reply.getStatus();
    }

    @Test
    public void requestPermissionsAsksForWhatIsNotGrantedAndAnswersGrantedAtOnce() throws Exception {
        // The permission value is accepted both as the string "1" and as the integer 1. Its status
        // goes from 0 to 1 once CAMERA is granted, which ties value 1 to the camera here.
        assertEquals(0, call("checkPermissionStatus", "1"));
        shadowOf(activity.getApplication()).grantPermissions("android.permission.CAMERA");
        assertEquals(1, call("checkPermissionStatus", 1));

        // Camera is granted already: all answered at once.
        assertEquals(Collections.singletonMap(1, 1), call("requestPermissions", Collections.singletonList(1)));

        // The microphone is asked of the user on the activity; the answer waits for the result, and a second
        // request is refused.
        MethodReply waiting = engine.invokeMethod(CHANNEL, "requestPermissions", Arrays.asList(1, 7));
        // Of values 1 and 7, only the ungranted RECORD_AUDIO is asked for, under request code 24,
        // and the reply stays pending until a result arrives.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{"android.permission.RECORD_AUDIO"}, request.requestedPermissions);
        assertEquals(24, request.requestCode);
        assertFalse(waiting.isDone());
        // While the first request is pending, a second one returns an error that call folds into
        // this code and message.
        assertEquals("PermissionHandler.PermissionManager: A request for permissions is already running, please wait "
                + "for it to finish before doing another request (note that you can request multiple permissions at the "
                + "same time).", call("requestPermissions", Collections.singletonList(7)));
        // A value whose permissions the manifest does not declare needs no rationale.
        assertEquals(false, call("shouldShowRequestPermissionRationale", "2"));
    }

    @Test
    public void serviceStatusAndAppSettings() throws Exception {
        // With location off, value 3 answers 0; with it on, values 5 and 16 answer 1, and value 9
        // answers 2 whatever the location setting.
        shadowOf(activity.getSystemService(LocationManager.class)).setLocationEnabled(false);
        assertEquals(0, call("checkServiceStatus", "3"));
        shadowOf(activity.getSystemService(LocationManager.class)).setLocationEnabled(true);
        assertEquals(1, call("checkServiceStatus", "5"));
        assertEquals(1, call("checkServiceStatus", "16"));
        assertEquals(2, call("checkServiceStatus", "9"));

        // openAppSettings answers true and starts the app-details settings screen for this
        // package; the singular requestPermission is not handled.
        assertEquals(true, call("openAppSettings", null));
        Intent settings = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        assertEquals("notImplemented", call("requestPermission", null));
    }
}
