package com.fenriro.sdk.ve.thumbs;

/** ThumbMessageSender under its short name: where a thumbnail collector thread sends its results. */
public interface s_2 extends ThumbMessageSender {
}
