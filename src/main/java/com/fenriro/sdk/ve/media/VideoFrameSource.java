/*
 * A MediaController that declares no members of its own.
 */
package com.fenriro.sdk.ve.media;

public interface VideoFrameSource extends MediaController
{}
