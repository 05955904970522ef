package composer;

import app.media3.MediaConfig;
import app.media3.ParcelableValue;
import callbacks.ApplicationCallback;
import kotlin.jvm.functions.Function0;

/** The state of a composer, copied into a ComposerSnapshot with its input; onShown runs when it is first shown. */
public final class ComposerState {
    public boolean enabled;
    public MediaConfig mediaConfig;
    public ApplicationCallback applicationCallback;
    public String text;
    public boolean selected;
    public boolean checked;
    public boolean visible;
    public String label;
    public String caption;
    public String message;
    public ParcelableValue selection;
    public Object formConfig;
    public Object mode;
    public boolean expanded;
    public boolean loading;
    public Function0 onShown;
}
