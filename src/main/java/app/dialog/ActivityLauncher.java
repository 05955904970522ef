package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * prepare turns arguments into an event; launch and dispose receive only a weak reference to the
 * host (a fragment or activity).
 */
public interface ActivityLauncher {
    void dispose(WeakReference<?> contextRef);

    void launch(WeakReference<?> contextRef, Intent intent, Tl.k_2 onLaunch);

    UiEvent prepare(Context context, Bundle args);
}
