package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dallario.android.MainActivity;

import engine.MethodReply;
import engine.PlatformRegistry;

import org.robolectric.Robolectric;

/**
 * The Dart side as the tests play it, the way the start does: the launcher activity's engine, and
 * calls sent through it (PlatformRegistry.invokeMethod), waited for while the main looper runs.
 */
public final class DartSide {
    private DartSide() {
    }

    /** Starts the launcher activity, whose engine has the app's plug-ins registered. */
    public static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Sends the call and waits up to ten seconds for the answer (a reply still pending after that is returned so). */
    public static MethodReply call(PlatformRegistry engine, String channel, String method, Object arguments)
            throws InterruptedException {
        MethodReply reply = engine.invokeMethod(channel, method, arguments);
        for (int i = 0; i < 200 && !reply.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!reply.isDone()) {
                Thread.sleep(50);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return reply;
    }
}
