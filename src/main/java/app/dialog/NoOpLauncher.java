/*
 * ActivityLauncher that does nothing: prepare yields no event, and launch and dispose ignore their
 * arguments, so callers must handle a null from prepare.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class NoOpLauncher implements ActivityLauncher {

    @Override
    public UiEvent prepare(Context context, Bundle bundle) {
        return null;
    }

    @Override
    public void dispose(WeakReference<?> contextRef) {
    }

    @Override
    public void launch(WeakReference<?> contextRef, Intent intent, Tl.k_2 onLaunch) {
    }
}
