package touch;

import android.content.Context;

/** A touch-receiving view, as far as its context is read. */
public interface TouchView {
    Context getContext();
}
