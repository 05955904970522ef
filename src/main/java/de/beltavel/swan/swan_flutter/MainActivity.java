/*
 * Declares an Android activity that shows Flutter content using only FlutterActivity's inherited
 * behavior, adding nothing of its own.
 */
package de.beltavel.swan.swan_flutter;

import io.flutter.embedding.android.FlutterActivity;

public final class MainActivity extends FlutterActivity {
}
