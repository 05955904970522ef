// Stand-in for the Flutter engine (host program), not the real engine.
package keyboard;

import android.content.Context;
import android.widget.FrameLayout;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.editing.TextInputPlugin;

/** The Flutter view: its engine (with the engine's binary messenger) and its text-input plug-in. */
public class InputView extends FrameLayout implements InputTarget {
    public Engine engine;
    public TextInputPlugin textInputPlugin;

    public InputView(Context context) {
        super(context);
    }

    /** The part of the engine the view's key handling uses. */
    public static class Engine {
        public BinaryMessenger messenger;
    }
}
