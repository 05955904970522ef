package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.dallario.android.MainActivity;

import dev.fluttercommunity.plus.share.SharePlusPendingIntent;
import engine.MethodReply;
import engine.PlatformRegistry;
import launcher.DartSide;

import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The share_plus "share" method handler (CameraCallbackHandler over the plug-in's sharer and a
 * ShareResultManager), as its plug-in puts it on the launcher activity's engine; Dart's calls go through
 * the engine.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareHandlerTest {
    private static final String CHANNEL = "dev.fluttercommunity.plus/share";
    private MainActivity activity;
    private PlatformRegistry engine;

    @Before
    public void setUp() {
        activity = DartSide.start();
        engine = activity.getFlutterEngine();
    }

    private MethodReply share(Object arguments) {
        MethodReply reply = engine.invokeMethod(CHANNEL, "share", arguments);
        shadowOf(Looper.getMainLooper()).idle();
        return reply;
    }

    /**
     * The share sheet opens on the text, and the share waits until it closes, then answers the chosen app; a
     * second share before the first sheet closed answers the first one as unavailable.
     */
    @Test
    public void shareOpensTheSheetAndAnswersTheChosenApp() {
        Map<String, Object> text = Collections.singletonMap("text", "Look at my video");
        MethodReply first = share(text);
        ShadowActivity.IntentForResult sheet = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, sheet.intent.getAction());
        Intent sent = sheet.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("Look at my video", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(first.isDone());

        MethodReply second = share(text);
        assertEquals("success: dev.fluttercommunity.plus/share/unavailable", first.toString());
        // The user picks an app: the system's sheet tells the plug-in's receiver, then closes.
        new SharePlusPendingIntent().onReceive(activity, new Intent()
                .putExtra(Intent.EXTRA_CHOSEN_COMPONENT, new ComponentName("com.example.mail", "com.example.mail.Compose")));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals("success: com.example.mail/com.example.mail.Compose", second.toString());
    }

    /** A share that fails gives "Share failed" with its message; other methods are not implemented; non-map arguments are refused. */
    @Test
    public void failuresAndOtherMethods() {
        assertEquals("error Share failed: Non-empty text expected",
                share(Collections.singletonMap("subject", "no text")).toString().split(" \\(")[0]);
        assertEquals("notImplemented", engine.invokeMethod(CHANNEL, "shareUri",
                Collections.singletonMap("uri", "https://example.com")).toString());
        assertEquals("error error: Map arguments expected", share("Look at my video").toString().split(" \\(")[0]);
    }
}
