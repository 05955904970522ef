/*
 * Wraps a non-null VideoFrameListener so it can be used where a DecoderSource is expected.
 */
package com.fenriro.sdk.ve.media;

import kotlin.jvm.internal.Intrinsics;
import app.account.ui.DecoderSource;

public final class VideoFrameCallbackAdapter extends DecoderSource {

    public final VideoFrameListener callback;

    public VideoFrameCallbackAdapter(VideoFrameListener videoFrameListener) {
        Intrinsics.checkNotNullParameter(videoFrameListener, "callback");
        this.callback = videoFrameListener;
    }

}
