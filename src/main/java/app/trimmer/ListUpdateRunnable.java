/*
 * Runnable handed to submitList by TrimmerEventHandler, with kind 0 for the transitions list and
 * kind 1 for the aspects list. When run, it passes the fragment, the CREATED lifecycle state and a
 * ScrollToSelectedTask for the same list to LifecycleStateRunner.d.
 */
package app.trimmer;

import com.google.android.gms.internal.mlkit_vision_face_bundled.LifecycleStateRunner;

import app.camera3.SdkAdapter;

import java.util.List;

public final class ListUpdateRunnable implements Runnable {

    public final int kind;
    public final List items;
    public final VideoTrimmerFragment host;

    public ListUpdateRunnable(VideoTrimmerFragment videoTrimmerFragment, List list, int i) {
        this.kind = i;
        this.host = videoTrimmerFragment;
        this.items = list;
    }

    @Override
    public final void run() {
        int i = this.kind;
        List list = this.items;
        VideoTrimmerFragment videoTrimmerFragment = this.host;
        // The task mode is the reverse of the kind: kind 0 builds the task with mode 1, and any
        // other kind builds it with mode 0.
        switch (i) {
            case 0:
                VideoTrimmerFragment.Companion sdkAdapter = VideoTrimmerFragment.Companion;
                LifecycleStateRunner.d(videoTrimmerFragment, androidx.lifecycle.s_2.CREATED, new ScrollToSelectedTask(videoTrimmerFragment, list, 1));
                return;
            default:
                VideoTrimmerFragment.Companion sdkAdapter2 = VideoTrimmerFragment.Companion;
                LifecycleStateRunner.d(videoTrimmerFragment, androidx.lifecycle.s_2.CREATED, new ScrollToSelectedTask(videoTrimmerFragment, list, 0));
                return;
        }
    }
}
