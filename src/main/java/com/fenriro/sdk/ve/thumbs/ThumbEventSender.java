package com.fenriro.sdk.ve.thumbs;

/** Where a thumbnail collector thread sends its results; a ThumbMessageSender is one. */
public interface ThumbEventSender {
}
