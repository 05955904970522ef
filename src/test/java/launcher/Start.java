package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import embedding.Session;
import engine.MethodReply;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The start: runs the app as Android starts it (manifest, application, launcher activity) under
 * Robolectric and plays the Flutter side. It sends the channel calls of the system property
 * "calls" (a JSON array of [channel, method, arguments]) and prints each reply, the activity then
 * in front and a PNG of its screen (system property "screen", default target/screen.png).
 * Run it by name: mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false -Dcalls='[...]'
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = NativeLicenseLibrary.class)
public class Start {

    @Test
    public void start() throws Exception {
        // The device's key store, which the secure storage's cipher keeps its key in.
        AndroidKeyStoreStandIn.install();
        Application application = RuntimeEnvironment.getApplication();
        // The app's ffmpeg executable in its native-library folder.
        FFmpegExecutable.install(application);
        System.out.println("started application: " + application.getClass().getName());
        Activity front = startLauncher(application);
        if (front == null) {
            return;
        }
        JSONArray calls = new JSONArray(System.getProperty("calls", "[]"));
        for (int i = 0; i < calls.length(); i++) {
            JSONArray call = calls.getJSONArray(i);
            Object arguments = call.length() > 2 ? toJava(call.get(2)) : null;
            MethodReply reply = ((Session) front).getFlutterEngine()
                    .invokeMethod(call.getString(0), call.getString(1), arguments);
            front = bringForward(front);
            // A body that answers from another thread answers a little later.
            for (int waited = 0; !reply.isDone() && waited < 100; waited++) {
                Thread.sleep(100);
                front = bringForward(front);
            }
            System.out.println("reply " + call.getString(0) + "/" + call.getString(1) + ": " + reply);
        }
        System.out.println("in front: " + front.getClass().getName());
        System.out.println("screen: " + screenshot(front));
    }

    private static Activity startLauncher(Application application) throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(application.getPackageName());
        List<ResolveInfo> found = application.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            System.out.println("no launcher activity in the manifest");
            return null;
        }
        // Android makes the manifest's content providers as it starts the app (Robolectric does not).
        for (ProviderInfo provider : application.getPackageManager().getPackageInfo(application.getPackageName(),
                PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        String name = found.get(0).activityInfo.name;
        try {
            Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, main).setup().get();
            System.out.println("started activity: " + name);
            return bringForward(activity);
        } catch (ClassNotFoundException e) {
            System.out.println("launcher activity " + name + " is not in the build yet");
            return null;
        }
    }

    /**
     * Runs the main looper and starts each activity of the app that the one in front asked for. A
     * system screen (share sheet, settings) is printed and closed by the user: one started for a
     * result gets RESULT_CANCELED.
     */
    private static Activity bringForward(Activity front) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        while (true) {
            ShadowActivity.IntentForResult forResult = shadowOf(front).getNextStartedActivityForResult();
            Intent next = forResult != null ? forResult.intent : shadowOf(front).getNextStartedActivity();
            if (next == null) {
                break;
            }
            Intent plain = shadowOf(front).peekNextStartedActivity();
            if (forResult != null && plain != null && plain.filterEquals(next)) {
                // The same start, also kept among the plain starts.
                shadowOf(front).getNextStartedActivity();
            }
            if (next.getComponent() == null) {
                System.out.println("system screen: " + next.getAction() + ", closed");
                if (forResult != null) {
                    shadowOf(front).receiveResult(next, Activity.RESULT_CANCELED, null);
                }
                shadowOf(Looper.getMainLooper()).idle();
                continue;
            }
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class);
            front = Robolectric.buildActivity(type, next).setup().get();
            System.out.println("started activity: " + type.getName());
            shadowOf(Looper.getMainLooper()).idle();
        }
        return front;
    }

    private static String screenshot(Activity activity) throws Exception {
        View view = activity.getWindow().getDecorView();
        int width = Math.max(1, view.getWidth());
        int height = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(System.getProperty("screen", "target/screen.png"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath() + " (" + width + "x" + height + ")";
    }

    private static Object toJava(Object json) throws Exception {
        if (json == JSONObject.NULL) {
            return null;
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toJava(array.get(i)));
            }
            return list;
        }
        return json;
    }
}
