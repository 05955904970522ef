/*
 * Callbacks a video decoder uses to fetch draw settings and to report parameter changes, decoded
 * textures and seeks.
 */
package com.fenriro.sdk.ve.media;

import ranges.DecodeOutputMode;

public interface VideoDecodeListener
{
	FormatDrawParams getFormatDrawParams();

	void onDecodeParamsChanged(DecodeParams decodeParams);

	void onFrameDecoded(DecodeOutputMode decodeOutputMode, int textureId);

	void onSeekPerformed(long position);
}
