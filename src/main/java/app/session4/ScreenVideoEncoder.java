/*
 * Turns bitmaps into an H.264 track inside an MP4 file. encodeFrame converts each bitmap to RGB
 * and then to YUV, encodes it, rewrites the output so each NAL unit carries a 4-byte length
 * prefix, and records the sample's timing in the shared VideoTrack. finishMuxing then reads the
 * SPS kept from the most recent frame to build the avc1 sample entry, finishes the muxer, closes
 * the file channel and checks the file size. parameterSets and pictureNals are replaced on every
 * frame, so at least one frame must be encoded before finishMuxing.
 */
package app.session4;

import android.graphics.Bitmap;

import com.uxcam.screenaction.log.Verbose;

import picture.Picture;
import logging.FileSizeLogger;
import mp4.BoxType;
import bitstream.BitReader;
import session2.SessionTaskHost;
import upload.SessionLogMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.util.ArrayList;
import java.util.Map;

/**
 * Encodes a sequence of [Bitmap] frames as H.264 into an MP4 video file.
 *
 * Lifecycle:
 * 1. Construct with the output file and the default frame duration.
 * 2. Call [encodeFrame] for each frame.
 * 3. Call [finishMuxing] once to write the sample entry and finalize the MP4.
 */
public final class ScreenVideoEncoder {


    // MPEG-4 format serialization implementation
    public final Muxer muxer;

    // Track — tracks belong to a Muxer and accumulate samples for a specific codec.
    public final VideoTrack videoTrack;

    /**
     * Checked for existence and size after muxing; a missing or empty file makes finishMuxing
     * throw.
     */
    public final File outputFile;
    /**
     * Fallback duration, used when there is no earlier timestamp or the timestamp did not
     * increase.
     */
    public final int frameDurationUs;

    // H.264 encoder for YUV pictures
    public final SessionTaskHost encoder;

    // PPS NAL units of the last encoded frame
    public final ArrayList pictureNals;

    // SPS NAL units of the last encoded frame
    public final ArrayList parameterSets;

    /**
     * Taken from the RGB row of the conversion table with YUV420J as the target; it stays null if
     * either lookup misses.
     */
    public final ColorConverter colorConverter;
    /**
     * Created at the first frame's size and reused for every later frame.
     */
    public Picture yuvFrame;
    /**
     * Wraps the output file's channel; finishMuxing closes it on both success and failure.
     */
    public final FileChannelWrapper mediaSink;

    /**
     * 4194304 bytes (4 MiB), cleared and handed to the encoder as output space on every frame.
     */
    public final ByteBuffer frameBuffer;
    /**
     * -1 means no frame has been seen yet, so the first frame always uses frameDurationUs.
     */
    public long lastTimestampUs = -1L;

    public ScreenVideoEncoder(File file, int frameDuration) throws IOException {

        this.frameDurationUs = frameDuration;
        this.outputFile = file;
        File parentFile;
        if (file != null) {
            parentFile = file.getParentFile();
        } else {
            parentFile = null;
        }

        // Parent directories are created first so that opening the output stream does not fail on
        // a missing directory.
        if (parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs();
        }

        FileOutputStream fileOutputStream = new FileOutputStream(file);
        FileChannelWrapper fileChannelWrapper = new FileChannelWrapper(fileOutputStream.getChannel());
        this.mediaSink = fileChannelWrapper;
        this.muxer = new Muxer(fileChannelWrapper, Brand.MP4);


        // 创建视轨，后面封装进muxer
        int trackId = muxer.nextTrackId;
        // Advancing the muxer's counter gives any later track a different id.
        muxer.nextTrackId = trackId + 1;
        FileChannelWrapper fileChannelWrapper2 = muxer.sink;

        // The track writes to the muxer's own sink and is registered in muxer.tracks, so the muxer
        // includes it when it finishes.
        VideoTrack videoTrack = new VideoTrack(fileChannelWrapper2, trackId);
        muxer.tracks.add(videoTrack);

        this.videoTrack = videoTrack;


        this.frameBuffer = ByteBuffer.allocate(4194304);

        SessionTaskHost host = new SessionTaskHost(14, false);
        this.encoder = host;
        ColorFormat activeColorFormat = new ColorFormat[]{ColorFormat.YUV420J}[0];

        ColorConverter colorConverter = null;
        // A two-level lookup, source format first and then target format.
        Map map = (Map) ColorConversionTable.conversions.get(ColorFormat.RGB);
        if (map != null) {
            colorConverter = (ColorConverter) map.get(activeColorFormat);
        }

        this.colorConverter = colorConverter;
        // Both lists start empty and are refilled by every encodeFrame call.
        this.parameterSets = new ArrayList();
        this.pictureNals = new ArrayList();


    }

    /**
     * Precondition: encodeFrame has run at least once; entry 0 of parameterSets is parsed as the
     * SPS.
     */
    public final void finishMuxing() {
        ColorFormat colorFormat;

        int frameMbsOnly;
        int frameCropping;
        int cropLeft;
        int cropRight;
        int cropTop;
        int cropBottom;


        try {
            FileChannelWrapper fileChannelWrapper = this.mediaSink;

            // Build spsBuffer for sps parsing
            ArrayList paramSets = this.parameterSets;
            // If no frame was encoded the list is empty and get throws; the outer catch closes the
            // channel and rethrows that exception.
            ByteBuffer src = (ByteBuffer) paramSets.get(0);
            // The bytes are copied so that removing escape bytes never changes the list entry,
            // which is passed unchanged to AvcCBox later.
            ByteBuffer spsData = ByteBuffer.allocate(src.remaining());
            spsData.put(src.duplicate());
            ((Buffer) spsData).flip();

            // Parse sps NALU for avcc
            ByteBuffer dst = ByteBuffer.allocate(spsData.remaining());
            dst.put(spsData.duplicate());
            ((Buffer) dst).flip();
            // The escape bytes are stripped in place: src2 reads and dst2 writes over the same
            // bytes, and the writer never gets ahead of the reader. For example 00 00 03 01
            // becomes 00 00 01. The first two bytes are always kept, and buffers shorter than 2
            // bytes are left as they are.
            if (dst.remaining() >= 2) {
                ByteBuffer src2 = dst.duplicate();
                ByteBuffer dst2 = dst.duplicate();
                byte beforeLast = src2.get();
                dst2.put(beforeLast);
                byte last = src2.get();
                dst2.put(last);
                // Drop emulation prevention bytes (0x03 after 0x00 0x00)
                while (src2.hasRemaining()) {
                    byte current = src2.get();
                    if (beforeLast != 0 || last != 0 || current != 3) {
                        dst2.put(current);
                    }
                    beforeLast = last;
                    last = current;
                }
                ((Buffer) dst).limit(dst2.position());
            }

            // The first field read is profile_idc, so the stored SPS must begin right after the
            // NAL header byte.
            BitReader reader = new BitReader(dst, 1);
            int profileIdc = reader.readBits(8);         // profile_idc
            // Four constraint flags plus the next 4 bits make up the whole constraint byte between
            // profile_idc and level_idc.
            reader.readBit();
            reader.readBit();
            reader.readBit();
            reader.readBit();
            reader.readBits(4);                       // remaining constraint flags + reserved bits
            int levelIdc = reader.readBits(8);         // level_idc
            SessionUtils.readExpGolomb(reader);         // seq_parameter_set_id

            // Only these four profile values carry chroma_format_idc and the fields after it; for
            // any other profile 4:2:0 is assumed.
            if (profileIdc != 100 && profileIdc != 110 && profileIdc != 122 && profileIdc != 144) {
                colorFormat = ColorFormat.YUV420;
            } else {
                int chromaFormatIdc = SessionUtils.readExpGolomb(reader);
                if (chromaFormatIdc == 0) {
                    colorFormat = ColorFormat.MONO;
                } else if (chromaFormatIdc == 1) {
                    colorFormat = ColorFormat.YUV420;
                } else if (chromaFormatIdc == 2) {
                    colorFormat = ColorFormat.YUV422;
                } else if (chromaFormatIdc != 3) {
                    throw new RuntimeException("Colorspace not supported");
                } else {
                    colorFormat = ColorFormat.YUV444;
                }
                // separate_colour_plane_flag is present only for 4:4:4.
                if (colorFormat == ColorFormat.YUV444) {
                    reader.readBit();
                }
                // bit_depth_luma_minus8, bit_depth_chroma_minus8 and
                // qpprime_y_zero_transform_bypass_flag are skipped.
                SessionUtils.readExpGolomb(reader);
                SessionUtils.readExpGolomb(reader);
                reader.readBit();
                // When the scaling matrix flag is set, up to 8 lists follow: indices 0 to 5 are
                // 4x4 lists of 16 entries and 6 to 7 are 8x8 lists of 64 entries. They are parsed
                // only to move the reader forward.
                if (reader.readBit() != 0) {
                    ScalingList[] scalingLists4x4 = new ScalingList[8];
                    ScalingList[] scalingLists8x8 = new ScalingList[8];
                    for (int listIndex = 0; listIndex < 8; listIndex++) {
                        if (reader.readBit() != 0) {
                            if (listIndex < 6) {
                                scalingLists4x4[listIndex] = ScalingList.parse(reader, 16);
                            } else {
                                scalingLists8x8[listIndex - 6] = ScalingList.parse(reader, 64);
                            }
                        }
                    }
                }
            }
            // log2_max_frame_num_minus4 is skipped.
            SessionUtils.readExpGolomb(reader);
            // Type 0 has one more field, type 1 has a flag, two signed offsets and one signed
            // offset per reference frame in the cycle, and type 2 has none.
            int picOrderCntType = SessionUtils.readExpGolomb(reader);
            if (picOrderCntType == 0) {
                SessionUtils.readExpGolomb(reader);
            } else if (picOrderCntType == 1) {
                reader.readBit();
                SessionUtils.readSignedExpGolomb(reader);
                SessionUtils.readSignedExpGolomb(reader);
                int numRefFramesInCycle = SessionUtils.readExpGolomb(reader);
                int[] offsetsForRefFrame = new int[numRefFramesInCycle];
                for (int frameIndex = 0; frameIndex < numRefFramesInCycle; frameIndex++) {
                    offsetsForRefFrame[frameIndex] = SessionUtils.readSignedExpGolomb(reader);
                }
            }
            // max_num_ref_frames and gaps_in_frame_num_allowed_flag are skipped.
            SessionUtils.readExpGolomb(reader);
            reader.readBit();
            // Both sizes are stored in macroblocks minus one.
            int picWidthInMbsMinus1 = SessionUtils.readExpGolomb(reader);
            int picHeightInMapUnitsMinus1 = SessionUtils.readExpGolomb(reader);
            // When frame_mbs_only_flag is 0, mb_adaptive_frame_field_flag follows and the height
            // counts field pairs.
            if (reader.readBit() != 0) {
                frameMbsOnly = 1;
            } else {
                frameMbsOnly = 0;
            }
            if (frameMbsOnly == 0) {
                reader.readBit();
            }
            // direct_8x8_inference_flag is skipped.
            reader.readBit();
            if (reader.readBit() != 0) {
                frameCropping = 1;
            } else {
                frameCropping = 0;
            }
            if (frameCropping != 0) {
                cropLeft = SessionUtils.readExpGolomb(reader);
                cropRight = SessionUtils.readExpGolomb(reader);
                cropTop = SessionUtils.readExpGolomb(reader);
                cropBottom = SessionUtils.readExpGolomb(reader);
            } else {
                cropLeft = 0;
                cropRight = 0;
                cropTop = 0;
                cropBottom = 0;
            }
            // The VUI fields below are read only to walk the bitstream; none of their values reach
            // the sample entry.
            if (reader.readBit() != 0) {
                if (reader.readBit() != 0) {
                    int aspectRatioIdc = reader.readBits(8);
                    SessionUploadHelper extendedSar = SessionUploadHelper.instance;
                    // The condition is true only when aspectRatioIdc is 255, because a newly built
                    // instance can never be the same object as the shared instance. In that case
                    // the 16-bit SAR width and height follow.
                    if ((aspectRatioIdc == 255 ? extendedSar : new SessionUploadHelper()) == extendedSar) {
                        reader.readBits(16);
                        reader.readBits(16);
                    }
                }
                if (reader.readBit() != 0) {
                    reader.readBit();
                }
                // Video signal type: 3-bit video_format and the full-range bit, then three 8-bit
                // colour description fields if present.
                if (reader.readBit() != 0) {
                    reader.readBits(3);
                    reader.readBit();
                    if (reader.readBit() != 0) {
                        reader.readBits(8);
                        reader.readBits(8);
                        reader.readBits(8);
                    }
                }
                if (reader.readBit() != 0) {
                    SessionUtils.readExpGolomb(reader);
                    SessionUtils.readExpGolomb(reader);
                }
                // Timing info: two 32-bit values for num_units_in_tick and time_scale, then
                // fixed_frame_rate_flag.
                if (reader.readBit() != 0) {
                    reader.readBits(32);
                    reader.readBits(32);
                    reader.readBit();
                }
                int nalHrdPresent = reader.readBit();
                if (nalHrdPresent != 0) {
                    HrdParameters.parse(reader);
                }
                int vclHrdPresent = reader.readBit();
                if (vclHrdPresent != 0) {
                    HrdParameters.parse(reader);
                }
                // low_delay_hrd_flag is present only if either HRD block was present.
                if (nalHrdPresent != 0 || vclHrdPresent != 0) {
                    reader.readBit();
                }
                // pic_struct_present_flag, then the bitstream restriction fields (one flag and six
                // unsigned values) when present.
                reader.readBit();
                if (reader.readBit() != 0) {
                    reader.readBit();
                    SessionUtils.readExpGolomb(reader);
                    SessionUtils.readExpGolomb(reader);
                    SessionUtils.readExpGolomb(reader);
                    SessionUtils.readExpGolomb(reader);
                    SessionUtils.readExpGolomb(reader);
                    SessionUtils.readExpGolomb(reader);
                }
            }
            // The box gets the parsed profile and level plus the original, still-escaped parameter
            // sets and picture NALs.
            AvcCBox avcCBox = new AvcCBox(profileIdc, levelIdc, paramSets, pictureNals);
            // Pixels come from macroblock counts, e.g. picWidthInMbsMinus1 = 79 gives 1280 and
            // picHeightInMapUnitsMinus1 = 67 gives 1088.
            int width = (picWidthInMbsMinus1 + 1) * 16;
            int height = (picHeightInMapUnitsMinus1 + 1) * 16;
            // Without frame_mbs_only the map units are field pairs, so the height doubles.
            if (frameMbsOnly == 0) {
                height *= 2;
            }
            if (frameCropping != 0) {
                // Crop offsets are in chroma units and are scaled by the format's plane-1 shift.
                // If that shift is 1, a bottom crop of 4 removes 8 rows, turning 1088 into 1080.
                width -= (cropRight + cropLeft) << colorFormat.widthShifts[1];
                height -= (cropBottom + cropTop) << colorFormat.heightShifts[1];
            }
            Box2 videoSampleEntry = new VisualSampleEntry(new BoxType("avc1"), (short) width, (short) height);
            videoSampleEntry.children.add(avcCBox);
            // A sample entry cannot be added once the track is finished.
            if (videoTrack.finished) {
                throw new IllegalStateException("The muxer track has finished muxing");
            }
            videoTrack.sampleEntries.add(videoSampleEntry);

            // Holds the first failure; a muxing error takes priority over a later close error.
            Throwable writeError = null;
            try {
                // mp4 muxing
                Verbose.debugD(new MultiTaskCallback(this, 9), Verbose.LogTag.SCREEN_RECORDING);

                muxer.finish();

                AbstractInterruptibleChannel assertOpen = fileChannelWrapper.channel;
                FileChannel fileChannel = fileChannelWrapper.channel;
                if (assertOpen.isOpen()) {
                    fileChannel.position(fileChannel.position());
                }
            } catch (Exception e) {
                Verbose.debugE(new ErrorLogMessage(17, e), Verbose.LogTag.SCREEN_RECORDING);
                writeError = e;
            }
            // The channel is closed even when muxing failed.
            try {
                if (fileChannelWrapper != null && fileChannelWrapper.channel.isOpen()) {
                    fileChannelWrapper.channel.close();
                }
            } catch (Exception closeException) {
                Verbose.debugE(new ErrorLogMessage(18, closeException), Verbose.LogTag.SCREEN_RECORDING);
                if (writeError == null) {
                    writeError = closeException;
                }
            }
            File file = this.outputFile;
            // -1 marks a missing file, so both a missing and an empty file fail the check below.
            long length = file.exists() ? file.length() : -1L;
            Verbose.debugD(new FileSizeLogger(length, 4), Verbose.LogTag.SCREEN_RECORDING);
            if (length <= 0) {
                String message = String.format("Video file has invalid size (%d bytes) after encoding. File: %s, WriteException: %s",
                        length, file.getAbsolutePath(), writeError != null ? writeError.getMessage() : "none");
                Verbose.debugE(new SessionLogMessage(message, 10), Verbose.LogTag.SCREEN_RECORDING);
                // A bad size is reported first, with any write error attached as the cause.
                throw new IOException(message, writeError);
            }
            // The file has data but a write or close step failed, so that error is rethrown.
            if (writeError != null) {
                throw writeError;
            }
        } catch (Throwable thrown) {
            // Any failure, including SPS parsing, closes the channel; a close error is added as
            // suppressed so the original is not lost.
            try {
                if (this.mediaSink.channel.isOpen()) {
                    this.mediaSink.channel.close();
                }
            } catch (IOException closeException) {
                thrown.addSuppressed(closeException);
            }
            // sneakyThrow never returns; the throw keyword only marks this path as ending.
            throw sneakyThrow(thrown);
        }
    }


    public final void encodeFrame(Bitmap bitmap, long frameTimeMs) throws IOException {
        Picture input = SessionUtils.convertBitmapToRgb(bitmap);    // bitmap to rgb picture
        Picture sizedPicture = this.yuvFrame;
        SessionTaskHost mediaCodec = this.encoder;
        // The first frame fixes the YUV picture size.
        if (sizedPicture == null) {
            this.yuvFrame = Picture.create(input.width, input.height, new ColorFormat[]{ColorFormat.YUV420J}[0]);
        }

        // (frameTimeMs * 1000) / 1000 equals frameTimeMs, so the value kept is the millisecond
        // time (1500 stays 1500); zero and negative times become 0.
        long timestampUs = frameTimeMs <= 0 ? 0L : (frameTimeMs * 1000) / 1000L;

        long frameDurationUs = this.frameDurationUs;

        // Uses the gap from the previous frame when time moved forward. For example, last 1000 and
        // now 1040 gives 40; the first frame or a repeated or earlier time uses frameDurationUs.
        long durationUs = this.lastTimestampUs >= 0 && timestampUs > this.lastTimestampUs
                ? (timestampUs - this.lastTimestampUs) : frameDurationUs;

        if (durationUs <= 0L) {
            durationUs = frameDurationUs;
        }

        // Updated before encoding, so a failed encode still advances the reference time.
        this.lastTimestampUs = timestampUs;

        // rgb to yuv
        this.colorConverter.convert(input, this.yuvFrame);

        ByteBuffer byteBuffer = this.frameBuffer;
        ((Buffer) byteBuffer).clear();

        // The result is rewritten in place below: the 4 bytes before each NAL unit are assumed to
        // hold its start code and are replaced by the unit's length.
        ByteBuffer encoded = mediaCodec.encodeFrame(this.yuvFrame, byteBuffer);

        ArrayList paramSets = this.parameterSets;
        // Cleared so that only the newest frame's parameter sets and picture NALs remain for
        // finishMuxing.
        paramSets.clear();
        ArrayList nals = this.pictureNals;
        nals.clear();
        RecordingHelper.extractParameterSets(encoded, paramSets, nals);


        // The reader view moves through the NAL units while the writer puts each length at
        // wrappedPos. With units of 20 and 300 bytes, the prefixes land at 0 and 24 and wrappedPos
        // ends at 328.
        ByteBuffer duplicateReader = encoded.duplicate();
        ByteBuffer duplicateDst = encoded.duplicate();
        int wrappedPos = duplicateDst.position();

        // Write each NAL unit's length in the 4 bytes in front of it
        while (true) {
            Buffer sliceNalUnit = RecordingHelper.sliceNalUnit(duplicateReader);
            if (sliceNalUnit == null) {
                break;
            }
            ((Buffer) duplicateDst).position(wrappedPos);
            duplicateDst.putInt(sliceNalUnit.remaining());
            wrappedPos += sliceNalUnit.remaining() + 4;
        }

        // write sample to muxer
        VideoTrack dstTrack = this.videoTrack;


        boolean finished = dstTrack.finished;
        int dstTrackMode = dstTrack.mode;
        ArrayList currentFrames = dstTrack.currentFrames;
        if (finished) {
            throw new IllegalStateException("The muxer track has finished muxing");
        }
        // The timestamp's distance from the accumulated track time is run-length coded. A change
        // stores the finished run as Slot(length, delta). Timestamps 0, 40, 80 with durations of
        // 40 give delta 0 three times, so there is one run of 3.
        int runDelta = (int) (timestampUs - dstTrack.timeOffsetUs);
        int currentDelta = dstTrack.currentDelta;
        if (runDelta != currentDelta) {
            if (dstTrack.currentRunLength > 0) {
                dstTrack.deltaRuns.add(new Slot(dstTrack.currentRunLength, currentDelta));
            }
            dstTrack.currentDelta = runDelta;
            dstTrack.currentRunLength = 0;
        }
        dstTrack.currentRunLength++;
        dstTrack.timeOffsetUs += durationUs;
        // Any pending state other than -1 or 1 is flushed with that value and lastSyncIndex is
        // reset.
        int pendingState = dstTrack.pendingState;
        if (pendingState != -1 && pendingState != 1) {
            dstTrack.flushPending(pendingState);
            dstTrack.lastSyncIndex = -1;
        }
        currentFrames.add(encoded);
        // Numbered by the 1-based sample index, taken before frameCount is incremented.
        dstTrack.chunkOffsets.addChunk(dstTrack.frameCount + 1);
        dstTrack.frameCount = dstTrack.frameCount + 1;
        dstTrack.totalDurationUs = dstTrack.totalDurationUs + durationUs;

        // Equal durations are counted together, and a change writes SttsEntry(count, previous
        // duration). For durations 40, 40, 33 the arrival of 33 writes (2, 40) and restarts the
        // count, which the increment below sets to 1.
        long lastSampleDuration = dstTrack.lastSampleDuration;
        if (lastSampleDuration != -1 && durationUs != lastSampleDuration) {
            dstTrack.sttsEntries.add(new SttsEntry((int) dstTrack.runCount, (int) lastSampleDuration));
            dstTrack.runCount = 0L;
        }
        dstTrack.lastSampleDuration = durationUs;

        dstTrack.runCount = dstTrack.runCount + 1L;
        dstTrack.sampleSum = dstTrack.sampleSum + durationUs;

        // The mode is checked only after the sample's bookkeeping has already been applied.
        if (dstTrackMode != 1 && dstTrackMode != 2) {
            throw new AssertionError();
        }

        // In mode 1 the first pending frame is flushed at once.
        if (dstTrackMode == 1 && currentFrames.size() == 1) {
            dstTrack.flushPending(1);
            dstTrack.pendingState = 1;
            return;
        }

        // In mode 2 a flush happens once the total duration reaches targetChunkDuration.
        if (dstTrackMode == 2) {
            long totalDurationUs = dstTrack.totalDurationUs;
            if (totalDurationUs > 0 && 1 * totalDurationUs >= dstTrack.targetChunkDuration) {
                dstTrack.flushPending(1);
            }
        }
        // Every frame that does not return early leaves the pending state at 1.
        dstTrack.pendingState = 1;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so any throwable, checked or not, leaves
        // unchanged; the method never returns normally.
        throw (T) thrown;
    }
}
