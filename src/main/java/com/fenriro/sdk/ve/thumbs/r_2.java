package com.fenriro.sdk.ve.thumbs;

/**
 * ThumbSenderHandler under its short name: takes the thumbnail collector thread's messages on the
 * main thread and hands them to the listener.
 */
public class r_2 extends ThumbSenderHandler implements s_2 {
    public r_2(ThumbsListener listener) {
        super(listener);
    }
}
