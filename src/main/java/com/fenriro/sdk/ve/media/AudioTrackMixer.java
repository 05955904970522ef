/*
 * Decodes several media tracks' audio into one fixed format and hands the results out as timed
 * chunks. The constructor turns each track into an AudioSource for the AudioMixer (timeline start,
 * effect duration, volume) and records each track's source segment by uuid. It also creates one
 * AudioTrackDecoder per track, seeks it to its source start, and splits the decoders into worker
 * groups. drainSamples takes one AudioFormatterQueue's pending chunks, finishes formatter ranges
 * that have ended and splits chunks at the edges of the range covering them. It then retimes what
 * is ready into a gapless run from the queue's cursor and puts it on outputQueue tagged with the
 * track uuid.
 */
package com.fenriro.sdk.ve.media;

import android.content.Context;
import android.os.ParcelUuid;

import collections.CollectionUtils;
import collections.CollectionUtils;
import collections.EmptyList;
import collections.MapUtils;
import com.google.android.gms.internal.mlkit_vision_face_bundled.PcmEncodings;
import app.media.AudioFrameMessage;
import app.media.AudioTrackDecoder;
import app.payment2.DispatchingCallback;
import media.MediaTrack;
import app.media6.AudioChunk;
import app.media6.AudioMixer;
import app.media6.AudioSource;
import app.media6.SimpleAudioSamplesHolder;
import app.core3.Rational2;
import kotlin.jvm.internal.Intrinsics;
import drafts.SortKeys;
import app.timeline.ViewActionDispatcher;
import tuples.Pair2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class AudioTrackMixer {

    /**
     * Volatile, so a write on one thread is seen by readers on other threads without locking.
     */
    public volatile boolean released;
    public final ViewActionDispatcher timeline;
    /**
     * Caller's map, rejected if null and stored as given.
     */
    public final Map audioFormatters;
    public final AudioMixer mixer;
    /**
     * Capacity Integer.MAX_VALUE makes the queue effectively unbounded, so put() in drainSamples
     * does not wait for room in practice.
     */
    public final LinkedBlockingQueue<AudioFrameMessage> outputQueue;
    /**
     * One fixed output format given to every decoder; bytesPerSample and bytesPerSecond are
     * derived from it.
     */
    public final AudioDecoder$Format format;
    /**
     * Track uuid to its SingleAudioParams, in the order of sourceMediaItems.
     */
    public final LinkedHashMap segmentsByUuid;
    public final int bytesPerSample;
    public final Rational2 bytesPerSecond;
    /**
     * Track uuid to decoder, in the sorted order used for grouping; a repeated uuid keeps only the
     * later decoder here, while both stay in decoderGroups.
     */
    public final LinkedHashMap decodersByUuid;
    /**
     * One list of decoders per worker thread; empty when there are no tracks.
     */
    public final ArrayList decoderGroups;

    public AudioTrackMixer(Context context, ArrayList<MediaTrack> sourceMediaItems, ViewActionDispatcher timeline, LinkedHashMap audioFormatters) {
        Intrinsics.checkNotNullParameter(audioFormatters, "audioFormatters");
        this.timeline = timeline;
        this.audioFormatters = audioFormatters;
        ArrayList mixerTracks = new ArrayList(CollectionUtils.sizeFor(sourceMediaItems, 10));
        for (MediaTrack media : sourceMediaItems) {
            ParcelUuid trackUid = media.getUuid();
            // Milliseconds become exact seconds: 2500 ms is kept as 2500/1000, i.e. 2.5 s.
            Rational2 rational2 = new Rational2(media.getStartOnTimelineMs(), 1000L);
            long mediaDurationMs = media.getEffectDurationMs();
            mixerTracks.add(new AudioSource(trackUid, rational2, new Rational2(mediaDurationMs, 1000L), media.getVolume()));
        }
        // The mixer's callback is bound by name to this instance's processSamples.
        this.mixer = new AudioMixer(mixerTracks, new DispatchingCallback(1, this, AudioTrackMixer.class, "processSamples", "processSamples(Lcom/fenriro/sdk/core/media/AudioSamplesHolder;)V", 0, 8));
        this.outputQueue = new LinkedBlockingQueue<>(Integer.MAX_VALUE);
        // Default of two threads, kept when the processor count is too low.
        int threadCount = 2;
        this.format = new AudioDecoder$Format(2, 2, 48000);
        ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeFor(sourceMediaItems, 10));
        for (MediaTrack track : sourceMediaItems) {
            Rational2 rational22 = new Rational2(track.getStartOnSourceMs(), 1000L);
            // The segment ends at source start plus the normal-speed duration, so it is in source
            // time: a 1000 ms start and 4000 ms duration give 1 s to 5 s. The start is passed
            // twice.
            Rational2 rational23 = new Rational2(track.getNormalSpeedEffectDurationMs() + track.getStartOnSourceMs(), 1000L);
            arrayList2.add(new Pair2(track.getUuid(), new SingleAudioParams(rational22, rational23, rational22)));
        }
        this.segmentsByUuid = MapUtils.toLinkedHashMap(MapUtils.toMap(arrayList2));
        this.bytesPerSample = PcmEncodings.d(this.format.getFormat());
        this.bytesPerSecond = new Rational2((long) this.format.getSampleRate() * this.format.getChannelCount() * this.bytesPerSample, 2);
        // The SortKeys(17) comparator fixes the decoder creation order, which in turn sets
        // decodersByUuid order and which group each decoder joins.
        Iterable sortedTracks = (Iterable) CollectionUtils.sortedWith(sourceMediaItems, new SortKeys(17));
        ArrayList arrayList3 = new ArrayList(CollectionUtils.sizeFor(sortedTracks, 10));
        Iterator it2 = sortedTracks.iterator();
        while (it2.hasNext()) {
            MediaTrack mediaTrack = (MediaTrack) it2.next();
            // Each decoder outputs the shared format and reports frames to onNewFrameReceived,
            // bound by name.
            AudioTrackDecoder audioTrackDecoder = new AudioTrackDecoder(context, mediaTrack.getUuid(), mediaTrack.getPlayUri(), this.format, new DispatchingCallback(1, this, AudioTrackMixer.class, "onNewFrameReceived", "onNewFrameReceived(Lcom/fenriro/sdk/ve/processing/AudioFrameParams;)V", 0, 9));
            Rational2 rational24 = new Rational2(mediaTrack.getStartOnSourceMs(), 1000L);
            // The pending frame is cleared before the first observer is seeked.
            audioTrackDecoder.pendingFrame = null;
            ((ActivityCountingObserver) CollectionUtils.first(audioTrackDecoder.observers)).seekTo((long) (rational24.doubleValue() * TimeUnit.SECONDS.toMicros(1L)));
            arrayList3.add(audioTrackDecoder);
        }
        int capacity = CollectionUtils.mapCapacity(CollectionUtils.sizeFor(arrayList3, 10));
        // Map capacity never drops below 16.
        LinkedHashMap decoders = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object decoder : arrayList3) {
            decoders.put(((AudioTrackDecoder) decoder).uuid, decoder);
        }
        this.decodersByUuid = decoders;
        // Leaves two cores free: 8 cores give 6 threads, while 3 cores give 1, which is under 2,
        // so the default of 2 stays.
        int availableProcessors = Runtime.getRuntime().availableProcessors() - 2;
        if (availableProcessors >= 2) {
            threadCount = availableProcessors;
        }
        int size = arrayList3.size();
        // Never more threads than decoders. With no tracks threadCount is 0, the zero checks below
        // avoid dividing by zero, and no groups are made.
        if (threadCount > size) {
            threadCount = size;
        }
        // Base group size and remainder: 7 decoders over 3 threads give 2 and 1.
        int size2 = threadCount == 0 ? 0 : arrayList3.size() / threadCount;
        int size3 = threadCount == 0 ? 0 : arrayList3.size() % threadCount;
        ArrayList arrayList5 = new ArrayList(threadCount);
        // Decoders are spread over the groups round-robin
        for (int i2 = 0; i2 < threadCount; i2++) {
            // The first size3 groups each get one extra decoder: 7 over 3 gives sizes 3, 2, 2.
            int i3 = size2 + (Intrinsics.areEqual(Boolean.valueOf(size3 >= i2 + 1), Boolean.TRUE) ? 1 : 0);
            ArrayList group = new ArrayList(i3);
            for (int i4 = 0; i4 < i3; i4++) {
                // Group i2 takes indices i2, i2 + threadCount, and so on: with 3 groups that is
                // 0,3,6 / 1,4 / 2,5.
                group.add((AudioTrackDecoder) arrayList3.get((threadCount * i4) + i2));
            }
            arrayList5.add(group);
        }
        this.decoderGroups = arrayList5;
    }

    /**
     * Handles pending chunks in order until one cannot proceed; that chunk goes back to the head
     * of pendingChunks so the next call resumes with it. Whatever reached outputChunks is emitted
     * afterwards, even if the loop stopped early. Only outputQueue.put can block, hence the
     * declared InterruptedException.
     */
    public final void drainSamples(AudioFormatterQueue processor, ParcelUuid uuid) throws InterruptedException {
        while (!processor.pendingChunks.isEmpty()) {
            Object poll = processor.pendingChunks.removeFirst();
            Intrinsics.checkNotNullExpressionValue(poll, "removeFirst(...)");
            AudioChunk audioChunk = (AudioChunk) poll;
            ByteBuffer buffer = audioChunk.getBuffer();
            // range is the chunk's start time; rational2 below is its duration, from the remaining
            // bytes and the byte rate.
            Rational2 range = audioChunk.getRange();
            Rational2 rational2 = new Rational2(buffer.remaining(), processor.bytesPerSecond);
            // First formatter that already ended before this chunk
            Object obj = null;
            Iterator it = processor.formatters.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (((AudioFormatterRange) next).endSec.compareValue(audioChunk.getRange()) <= 0) {
                    obj = next;
                    break;
                }
            }
            AudioFormatterRange audioFormatterRange = (AudioFormatterRange) obj;
            boolean process;
            if (audioFormatterRange != null) {
                // An ended formatter is finished first. An EOF chunk is written to it, and any
                // other chunk triggers process(). A failed write or RETRY_LATER requeues the chunk
                // and stops the drain.
                if (audioChunk instanceof EofFrame
                        ? processor.writeChunk(audioFormatterRange, audioChunk)
                        : processor.process(audioFormatterRange) != ProcessResult.RETRY_LATER) {
                    // The list is scanned again. If any ended formatter remains, the chunk is
                    // requeued and the drain stops, so at most one ended formatter is finished per
                    // chunk in this situation.
                    ArrayList arrayList = processor.formatters;
                    boolean z = false;
                    if (!arrayList.isEmpty()) {
                        for (Object formatter : arrayList) {
                            if (((AudioFormatterRange) formatter).endSec.compareValue(audioChunk.getRange()) <= 0) {
                                z = true;
                                break;
                            }
                        }
                    }
                    if (!z) {
                        process = true;
                    } else {
                        processor.pendingChunks.addFirst(audioChunk);
                        process = false;
                    }
                } else {
                    processor.pendingChunks.addFirst(audioChunk);
                    process = false;
                }
            } else {
                // No formatter has ended before this chunk, so it goes straight to placement.
                process = true;
            }
            boolean z2;
            if (process) {
                Object found = null;
                for (Object next2 : processor.formatters) {
                    AudioFormatterRange align = (AudioFormatterRange) next2;
                    // Picks the first formatter whose span contains the chunk start, with both
                    // ends inclusive.
                    if (align.startSec.compareValue(range) <= 0 && align.endSec.compareValue(range) >= 0) {
                        found = next2;
                        break;
                    }
                }
                AudioFormatterRange audioFormatterRange2 = (AudioFormatterRange) found;
                if (audioFormatterRange2 == null) {
                    // Chunks outside every formatter span pass to output untouched.
                    processor.outputChunks.add(audioChunk);
                    z2 = true;
                } else if (processor.config.mode != 0) {
                    Rational2 startSec = audioFormatterRange2.startSec;
                    Rational2 endSec = audioFormatterRange2.endSec;
                    // Empty buffers, EOF markers included, are written whole. A rejected non-EOF
                    // empty chunk goes back to the queue head.
                    if (buffer.capacity() == 0) {
                        z2 = processor.writeChunk(audioFormatterRange2, audioChunk);
                        if (!z2 && !(audioChunk instanceof EofFrame)) {
                            processor.pendingChunks.addFirst(audioChunk);
                        }
                    } else if (range.add(rational2).compareValue(startSec) < 0) {
                        // Byte offset of the formatter start within the chunk, rounded down to a
                        // multiple of processor.alignment.
                        int skipBytes = (int) startSec.subtract(range).multiply(new Rational2(processor.bytesPerSecond, 2)).doubleValue();
                        int alignedSkip = skipBytes - skipBytes % processor.alignment;
                        // The bytes from alignedSkip on are copied into a new direct buffer timed
                        // at headStart and written to the formatter. The original chunk is
                        // narrowed to the bytes before that point and sent to output.
                        buffer.position(alignedSkip);
                        Rational2 headStart = range.add(new Rational2(alignedSkip, processor.bytesPerSecond));
                        ByteBuffer copy = ByteBuffer.allocateDirect(buffer.remaining()).order(ByteOrder.nativeOrder());
                        copy.put(buffer);
                        copy.rewind();
                        SimpleAudioSamplesHolder samplesHolder = new SimpleAudioSamplesHolder(headStart, copy);
                        buffer.position(0);
                        buffer.limit(alignedSkip);
                        processor.outputChunks.add(audioChunk);
                        z2 = processor.writeChunk(audioFormatterRange2, samplesHolder);
                    } else if (range.add(rational2).compareValue(endSec) >= 0) {
                        // Bytes past endSec, rounded down to processor.alignment: 1003 bytes with
                        // alignment 4 cut 1000, and the other 3 stay in the head part.
                        int overflowBytes = (int) range.add(rational2).subtract(endSec).multiply(new Rational2(processor.bytesPerSecond, 2)).doubleValue();
                        int alignedOverflow = overflowBytes - overflowBytes % processor.alignment;
                        int limit = buffer.limit();
                        int limit2 = buffer.limit() - alignedOverflow;
                        buffer.limit(limit2);
                        // The part up to the cut is copied out and followed by an EOF frame at its
                        // end time, closing the formatter span.
                        ByteBuffer copy = ByteBuffer.allocateDirect(buffer.remaining()).order(ByteOrder.nativeOrder());
                        copy.put(buffer);
                        copy.rewind();
                        SimpleAudioSamplesHolder samplesHolder = new SimpleAudioSamplesHolder(range, copy);
                        EofFrame eofFrame = new EofFrame(range.add(new Rational2(copy.remaining(), processor.bytesPerSecond)));
                        // The original limit is restored so slice() below sees the bytes past the
                        // cut.
                        buffer.limit(limit);
                        buffer.position(limit2);
                        LinkedList pendingChunks = processor.pendingChunks;
                        ByteBuffer tail = buffer.slice();
                        Intrinsics.checkNotNullExpressionValue(tail, "slice(...)");
                        // The tail, timed at endSec, is queued at the head before writing. On the
                        // next pass this formatter counts as ended, so it is finished before the
                        // tail is placed.
                        pendingChunks.addFirst(audioChunk.withRange(endSec, tail));
                        // The EOF frame is written only after the head part is accepted.
                        if (processor.writeChunk(audioFormatterRange2, samplesHolder)) {
                            z2 = processor.writeChunk(audioFormatterRange2, eofFrame);
                        } else {
                            // The tail at the head is swapped back for the whole chunk, which is
                            // split again on the next drain.
                            buffer.position(limit2 - copy.remaining());
                            // The position reset just above undoes the advance made by copying, so
                            // the requeued chunk holds all its bytes again.
                            processor.pendingChunks.set(0, audioChunk);
                            z2 = false;
                        }
                    } else {
                        // The chunk lies wholly within the span and is written whole; its buffer
                        // is released only once the write is accepted.
                        z2 = processor.writeChunk(audioFormatterRange2, audioChunk);
                        if (z2) {
                            audioChunk.release();
                        } else {
                            processor.pendingChunks.addFirst(audioChunk);
                        }
                    }
                } else {
                    // With config.mode 0, a covered chunk waits at the queue head and the drain
                    // stops.
                    processor.pendingChunks.addFirst(audioChunk);
                    z2 = false;
                }
            } else {
                z2 = false;
            }
            // A step that could not finish stops the loop, keeping later chunks in order behind
            // the requeued one.
            if (!z2) {
                break;
            }
        }
        // outputChunks is copied and cleared so each chunk is emitted once.
        List list2 = CollectionUtils.toList(processor.outputChunks);
        processor.outputChunks.clear();
        Iterable output = null;
        // The first emitted chunk's start seeds the cursor; with nothing to emit and no cursor,
        // nothing is sent.
        if (processor.cursor == null) {
            AudioChunk first = (AudioChunk) CollectionUtils.firstOrNull(list2);
            Rational2 range2 = first == null ? null : first.getRange();
            if (range2 == null) {
                output = EmptyList.INSTANCE;
            } else {
                processor.cursor = range2;
            }
        }
        if (output == null) {
            ArrayList chunks = new ArrayList();
            for (Object obj2 : list2) {
                // EOF frames only mark ends and never reach outputQueue.
                if (!(((AudioChunk) obj2) instanceof EofFrame)) {
                    chunks.add(obj2);
                }
            }
            ArrayList shifted = new ArrayList(CollectionUtils.sizeFor(chunks, 10));
            for (Object obj3 : chunks) {
                AudioChunk audioChunk2 = (AudioChunk) obj3;
                Rational2 rational = processor.cursor;
                // Cannot be null here: the cursor was either already set or seeded just above.
                if (rational == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // After the loop this reflects only the last chunk retimed in this call.
                processor.isSilent = audioChunk2.getBuffer().capacity() == 0;
                // Rewinding sets the position back to 0, so remaining() covers the whole buffer up
                // to its limit.
                audioChunk2.getBuffer().rewind();
                AudioChunk withRange = audioChunk2.withRange(rational, audioChunk2.getBuffer());
                // Each chunk is retimed to start where the previous one ended, ignoring its own
                // timestamp. The cursor carries over to the next call, so output stays gapless
                // across calls.
                processor.cursor = rational.add(new Rational2(audioChunk2.getBuffer().remaining(), processor.bytesPerSecond));
                shifted.add(withRange);
            }
            output = shifted;
        }
        Iterator it3 = output.iterator();
        while (it3.hasNext()) {
            AudioChunk chunk = (AudioChunk) it3.next();
            // Interruption while waiting in put() propagates to the caller.
            this.outputQueue.put(new AudioFrameMessage(uuid, chunk));
        }
    }
}
