/*
 * Produces themes for a request by creating a VisualClip from the theme params' segment and
 * template paths, then running a kind-0 ThemeTask on a separate worker thread and waiting for it.
 * The task writes its list into a shared ObjectRef, which is returned after the VisualClip is
 * recycled. Only kind 0 does any work; other kinds return null.
 */
package app.fenriro;

import app.common.kotlin.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.dispatch.DispatchRunnable;
import callbacks.VisualClipCallback;
import kotlin.coroutines.Continuation;

import android.os.SystemClock;

import com.fenriro.sdk.Recycler;
import com.fenriro.sdk.core.effects.PrireNixRequest;
import com.fenriro.sdk.core.effects.ThemeParams;
import com.fenriro.sdk.core.effects.ThemeProvider;
import com.fenriro.sdk.core.effects.ThemeProviderKt;
import com.fenriro.sdk.visual_clip.VisualClip;

import java.util.List;

public final class VisualClipThemeProvider implements ThemeProvider {
    public final int kind;

    public VisualClipThemeProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object provide(final PrireNixRequest prireNixRequest, final ThemeParams themeParams, final boolean bl, Continuation continuation) throws Exception {
        switch (this.kind) {
            case 0:
                String message = "Provide themes. Request = " + prireNixRequest;
                Intrinsics.checkNotNullParameter(message, "message");

                long j = SystemClock.elapsedRealtime();
                // Failure to create the VisualClip is reported as a checked Exception before any
                // thread starts.
                final VisualClip visualClip = VisualClip.create(themeParams.getSegmentsPath(), themeParams.getEffectsTemplatesPath(), new VisualClipCallback(bl, 6));
                if (visualClip == null) {
                    throw new Exception("Can't create VisualClip instance");
                }
                final ObjectRef objectRef = new ObjectRef();
                final ThemeTask themeTask = new ThemeTask(themeParams, objectRef, this, prireNixRequest, visualClip, 0);

                // Mode 0 takes PriorityWorkerThread's default branch, which just runs the target
                // without changing priority.
                final Thread thread = new PriorityWorkerThread(new DispatchRunnable(themeTask, 12), 0);
                thread.start();
                // join blocks the calling thread until the task ends and makes the task's
                // ObjectRef write visible here.
                thread.join();
                if (ThemeProviderKt.getLOG_ALL_AI_CLIPPING_EXECUTION()) {
                    // Elapsed time is measured only when logging is on; for example, a start of
                    // 1000 and an end of 3500 give 2500 ms.
                    j = SystemClock.elapsedRealtime() - j;
                    Integer num = null;
                    List list = (List) objectRef.element;
                    if (list != null) {
                        int size = list.size();
                        num = new Integer(size);
                    }
                    String message2 = "Generated " + num + " themes. Time = " + j + " ms";
                    Intrinsics.checkNotNullParameter(message2, "message");

                    String message3 = "All themes = " + objectRef.element;
                    Intrinsics.checkNotNullParameter(message3, "message");

                }
                // The VisualClip is recycled only after the task has finished with it, and its
                // result list is returned afterwards.
                Recycler.recycle(visualClip);
                return objectRef.element;
            default:
                return null;
        }
    }
}
