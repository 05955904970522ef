package subtitles;

import mediautil.Sink;

/** Decodes subtitle samples into timed cues. */
public interface SubtitleDecoder {
    /** How new cues relate to earlier ones (1 merge, 2 replace). */
    int getReplacementBehavior();

    void decodeFrame(byte[] compressedFrameData, int offsetInCompressedFrame, int frameSize, ParseOptions options,
            Sink<TimedCues> outputHandler);
}
