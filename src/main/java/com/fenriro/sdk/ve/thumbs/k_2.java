package com.fenriro.sdk.ve.thumbs;

import android.content.Context;
import android.os.Handler;

/**
 * ThumbCollectorThread under its short name: m starts the thread and gives its handler, q stops the
 * running collection.
 */
public class k_2 extends ThumbCollectorThread {

    public k_2(Context context, s_2 sender) {
        super(context, sender);
    }

    public final Handler m() {
        return getHandler();
    }

    public final void q() {
        stopCollection();
    }
}
