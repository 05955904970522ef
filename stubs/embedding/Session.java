// Stand-in for the Flutter engine (host program), not the real engine.
package embedding;

import io.flutter.embedding.android.FlutterActivity;

/**
 * The Flutter activity under the name that com.dallario.android.MainActivity extends.
 */
public class Session extends FlutterActivity {
}
