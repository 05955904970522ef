/*
 * Interface that extends ThumbEventSender and adds no members of its own.
 */
package com.fenriro.sdk.ve.thumbs;

public interface ThumbMessageSender extends ThumbEventSender {
}
