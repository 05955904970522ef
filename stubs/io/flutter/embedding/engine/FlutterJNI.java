// Stand-in for the Flutter engine (host program), not the real engine.
package io.flutter.embedding.engine;

import android.content.Context;

/**
 * The engine's native interface. The stand-in has no native library, so nothing is loaded.
 */
public class FlutterJNI {
    /**
     * Would load libflutter.so; the stand-in has none to load and returns at once.
     */
    public void loadLibrary(Context context) {
    }

    /**
     * Would pass the display's refresh rate to the native engine; there is none here.
     */
    public void updateRefreshRate() {
    }
}
