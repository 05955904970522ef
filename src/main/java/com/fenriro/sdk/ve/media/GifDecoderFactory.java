/*
 * Builds an FFmpegGifDecoder for a uri, passing every decoder it creates the same context and the
 * same DecodedFrameCache; the uri must be non-null.
 */
package com.fenriro.sdk.ve.media;

import android.content.Context;
import android.net.Uri;

import effects.render.FrameSequence;
import kotlin.jvm.internal.Intrinsics;

public final class GifDecoderFactory {

    public final Context context;
    public final DecodedFrameCache cache;

    public GifDecoderFactory(Context context, DecodedFrameCache decodedFrameCache) {
        this.context = context;
        this.cache = decodedFrameCache;
    }

    public final FrameSequence createGifDecoder(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return new FFmpegGifDecoder(this.context, uri, this.cache);
    }
}
