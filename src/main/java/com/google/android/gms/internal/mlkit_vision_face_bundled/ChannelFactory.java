package com.google.android.gms.internal.mlkit_vision_face_bundled;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * Channel factory under a renamed name: a(capacity, mask, marker) is Channel(capacity) with the
 * overflow and undelivered-element arguments left at their defaults (the mask marks them so).
 */
public final class ChannelFactory {

    private ChannelFactory() {
    }

    public static Channel a(int capacity, int mask, Object marker) {
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null);
    }
}
