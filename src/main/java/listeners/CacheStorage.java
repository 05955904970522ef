package listeners;

import android.view.View;

/** An action performed on a view; true when it was handled. */
public interface CacheStorage {
    boolean perform(View view);
}
