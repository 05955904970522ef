// Stand-in for the Flutter engine (host program), not the real engine.
package embedding;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.D_2;

import engine.PlatformRegistry;
import io.flutter.plugins.GeneratedPluginRegistrant;

/**
 * The Flutter fragment activity (FlutterFragmentActivity, a FragmentActivity: plug-ins such as the
 * payment flow show their fragments in it) under the name that com.dallario.android.MainActivity
 * extends. As FlutterActivity does, onCreate makes the engine, attaches this activity to the
 * engine's plug-ins, runs configureFlutterEngine and shows an empty view where Flutter would draw;
 * activity results, permission results and new intents go on to the plug-ins' listeners, and
 * onDestroy detaches the plug-ins and destroys the engine.
 */
public class Session extends D_2 {
    /**
     * Set in onCreate, before configureFlutterEngine runs (the activity's Flutter fragment).
     */
    public ActivityDelegate activityDelegate;

    private PlatformRegistry flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new PlatformRegistry(this);
        activityDelegate = new ActivityDelegate(this, flutterEngine, new EngineOptions(false));
        flutterEngine.plugins.attachToActivity(this);
        configureFlutterEngine(flutterEngine);
        setContentView(new FrameLayout(this));
    }

    /**
     * Registers the plug-ins of GeneratedPluginRegistrant, unless the engine came from outside
     * this activity. Subclasses override it to set up their own plug-ins and channels.
     */
    public void configureFlutterEngine(PlatformRegistry flutterEngine) {
        if (!activityDelegate.engineOptions.providedExternally) {
            GeneratedPluginRegistrant.registerWith(flutterEngine);
        }
    }

    /**
     * The engine made in onCreate, or null before it and after onDestroy.
     */
    public PlatformRegistry getFlutterEngine() {
        return flutterEngine;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (flutterEngine != null) {
            flutterEngine.plugins.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (flutterEngine != null) {
            flutterEngine.plugins.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (flutterEngine != null) {
            flutterEngine.plugins.onNewIntent(intent);
        }
    }

    @Override
    protected void onDestroy() {
        if (flutterEngine != null) {
            flutterEngine.plugins.detachFromActivity();
            flutterEngine.destroy();
            flutterEngine = null;
        }
        super.onDestroy();
    }
}
