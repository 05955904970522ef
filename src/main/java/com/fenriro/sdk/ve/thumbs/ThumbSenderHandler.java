package com.fenriro.sdk.ve.thumbs;

/** The sender a thumbnail collector thread posts to; the same as ThumbEventHandler. */
public class ThumbSenderHandler extends ThumbEventHandler {
    public ThumbSenderHandler(ThumbsListener listener) {
        super(listener);
    }
}
