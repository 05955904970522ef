/*
 * Merges queued audio chunks from several timed sources into one stream of aligned buffers, handed
 * one at a time to a callback. Sources are fixed at construction, and chunks arrive through
 * addChunk. Each arrival runs mixReady, which runs mixPending and, when no source covers the
 * shared cursor, fills the gap up to the next source start with silence. The cursor is the
 * position both passes read and advance. Output buffers come from a pool, so work stops whenever
 * the pool has none free and resumes on the next arrival.
 */
package app.media6;

import android.os.ParcelUuid;

import kotlin.jvm.functions.Function1;

import collections.CollectionUtils;
import collections.CollectionUtils;
import collections.MapBuilder;
import collections.MapUtils;

import com.fenriro.sdk.core.data.AudioSamplesMixer;
import kotlin.comparisons.ComparisonsKt;

import checks.Checks;

import app.core3.Rational2;

import math.MathUtils;

import mixing.MixedChunk;

import app.media3.MediaHolder;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.LinkedBlockingDeque;

public final class AudioMixer {
    /**
     * Sentinel duration: a source whose durationSec equals it skips the end checks in mixPending,
     * so it stays active once its start is reached. The two-argument AudioSource constructor
     * assigns it.
     */
    public static final Rational2 SILENCE = new Rational2(-1L, 1L);
    /**
     * Receives each emitted chunk, whether mixed, passed through or silent, synchronously inside
     * mixPending or mixReady.
     */
    public final Function1 callback;
    /**
     * Timeline position up to which output has been produced; starts at zero and is moved by both
     * the mixing pass and the silence pass.
     */
    public Rational2 cursor;
    /**
     * Supplies output buffers; a free one counts as available only while its secondary deque is
     * non-empty, which both passes check before acquiring.
     */
    public final MediaHolder pool;
    /**
     * Per-source FIFO of chunks not yet fully mixed, keyed by uuid in source order; a
     * zero-capacity chunk at the tail marks where that source ends.
     */
    public final LinkedHashMap pendingByUuid;
    /**
     * Sources keyed by uuid in the order given; a later source with a repeated uuid replaces the
     * earlier one.
     */
    public final LinkedHashMap sourcesByUuid;
    /**
     * True only when singleOrNull yields a source whose volume is exactly 1.0; mixPending then
     * passes chunks through unmixed.
     */
    public final boolean singleSource;
    /**
     * Byte multiple that every output length and write offset is rounded down to; it also
     * multiplies the 48000 factor in the time conversions.
     */
    public final int chunkAlignment;

    /**
     * Both maps are sized from the source count with a floor of 16 and filled in list order, so
     * every later iteration follows the sources list. Each source gets an empty pending list up
     * front, so addChunk never has to create one.
     */
    public AudioMixer(ArrayList sources, Function1 callback) {
        int length = MapBuilder.capacity(CollectionUtils.sizeOrDefault(sources, 10));
        if (length < 16) length = 16;
        LinkedHashMap sourceMap = new LinkedHashMap(length);
        Iterator it = sources.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            sourceMap.put(((AudioSource) next).uuid, next);
        }
        this.sourcesByUuid = sourceMap;
        int pendingLength = MapBuilder.capacity(CollectionUtils.sizeOrDefault(sources, 10));
        if (pendingLength < 16) pendingLength = 16;
        LinkedHashMap pendingMap = new LinkedHashMap(pendingLength);
        Iterator sourceIt = sources.iterator();
        while (sourceIt.hasNext()) {
            pendingMap.put(((AudioSource) sourceIt.next()).uuid, new LinkedList());
        }
        this.pendingByUuid = pendingMap;
        AudioSource single = (AudioSource) CollectionUtils.singleOrNull(sources);
        Float volume = single == null ? null : Float.valueOf(single.volume);
        this.singleSource = volume != null && volume.floatValue() == 1.0f;
        this.cursor = new Rational2(0L, 3);
        this.chunkAlignment = 4;
        this.pool = new MediaHolder(7);
        this.callback = callback;
    }

    /**
     * Multiplies by a Rational2 built from 48000 * chunkAlignment (192000); callers use it to turn
     * a time span back into a byte count, the reverse of rangeForLength, and then truncate it
     * through doubleValue.
     */
    public final Rational2 scaleToRange(Rational2 rational2) {
        return rational2.multiply(new Rational2((long) 48000 * ((long) this.chunkAlignment), 2));
    }

    /**
     * Converts a byte count to a time span of length over 192000; for example, the 32000-byte cap
     * becomes Rational2(32000, 192000), which is added to chunk ranges and the cursor.
     */
    public final Rational2 rangeForLength(int length) {
        return new Rational2(length, (long) 48000 * ((long) this.chunkAlignment));
    }

    // Zero-capacity chunks carry only a range and mark where a source ends.
    public static boolean isEmptyChunk(AudioChunk audioChunk) {
        return audioChunk.getBuffer().capacity() == 0;
    }

    /**
     * Returns the source's length relative to its own start: the range of a zero-capacity end
     * marker if one sits last in its queue, else the declared durationSec. An unknown uuid has no
     * queue and also falls back to durationSec.
     */
    public final Rational2 sourceEnd(AudioSource source) {
        LinkedList linkedList = (LinkedList) this.pendingByUuid.get(source.uuid);
        AudioChunk endChunk = null;
        if (linkedList != null) {
            AudioChunk audioChunk = (AudioChunk) CollectionUtils.lastOrNull(linkedList);
            if ((audioChunk == null || !isEmptyChunk(audioChunk)) ? false : true) {
                endChunk = audioChunk;
            }
        }
        Rational2 range = endChunk == null ? null : endChunk.getRange();
        return range == null ? source.durationSec : range;
    }

    /**
     * Appends to the source's queue, then runs mixReady, so callbacks may fire, possibly several
     * times, before addChunk returns.
     */
    public final void addChunk(ParcelUuid parcelUuid, AudioChunk audioChunk) {
        Checks.checkNotNullParameter(parcelUuid, "uuid");
        Checks.checkNotNullParameter(audioChunk, "data");
        ((LinkedList) MapUtils.getValue(parcelUuid, this.pendingByUuid)).add(audioChunk);
        mixReady();
    }

    // Mixes the queued chunks of all sources covering the cursor into pooled buffers and hands them to the callback.
    public final void mixPending() {
        // Each pass emits at most one chunk, and the loop ends on the first pass that produces
        // none.
        while (true) {
            MediaHolder mediaHolder = this.pool;
            // Without a free pool buffer nothing is attempted, not even the pass-through path,
            // which would not use one.
            Object available = ((LinkedBlockingDeque) mediaHolder.secondary).peek();
            AudioChunk audioChunk = null;
            search: {
                if (available != null) {
                    LinkedHashMap pending = this.pendingByUuid;
                    Iterable pendingLists = pending.values();
                    // Goes on only if at least one source has something queued; if every queue is
                    // empty, the call ends.
                    if (!(pendingLists instanceof Collection) || !((Collection) pendingLists).isEmpty()) {
                        Iterator it = pendingLists.iterator();
                        do {
                            if (!it.hasNext()) {
                                break search;
                            }
                        } while (((LinkedList) it.next()).isEmpty());
                        ArrayList active = new ArrayList();
                        LinkedHashMap sources = this.sourcesByUuid;
                        // Active sources have started at the cursor and not yet ended. For a
                        // finite source, start + sourceEnd must lie past the cursor (start 2, end
                        // 3, cursor 5 gives 5 <= 5, so it is skipped), and its queue must not hold
                        // only an end marker. SILENCE-duration sources skip both checks.
                        for (Object obj : pending.entrySet()) {
                            Map.Entry entry = (Map.Entry) obj;
                            ParcelUuid key = (ParcelUuid) entry.getKey();
                            LinkedList chunks = (LinkedList) entry.getValue();
                            AudioSource audioSource = (AudioSource) MapUtils.getValue(key, sources);
                            if (audioSource.startSec.compareValue(this.cursor) > 0) {
                                continue;
                            }
                            if (!Checks.areEqual(audioSource.durationSec, SILENCE)) {
                                if (audioSource.startSec.add(sourceEnd(audioSource)).compareValue(this.cursor) <= 0) {
                                    continue;
                                }
                                AudioChunk single = (AudioChunk) CollectionUtils.singleOrNull(chunks);
                                if (single != null && isEmptyChunk(single)) {
                                    continue;
                                }
                            }
                            active.add(obj);
                        }
                        mix: {
                            // With no active source there is nothing to mix at the cursor;
                            // mixReady then decides whether to fill silence.
                            if (!active.isEmpty()) {
                                // Wait until every active source has a non-empty chunk queued.
                                ready:
                                for (Object obj : active) {
                                    LinkedList chunks = (LinkedList) ((Map.Entry) obj).getValue();
                                    // One active source with an empty queue stops the call, so
                                    // mixing never runs ahead of a source that has not delivered
                                    // yet.
                                    if (chunks != null && chunks.isEmpty()) {
                                        break mix;
                                    }
                                    Iterator chunkIt = chunks.iterator();
                                    while (chunkIt.hasNext()) {
                                        if (!isEmptyChunk((AudioChunk) chunkIt.next())) {
                                            continue ready;
                                        }
                                    }
                                    // Reached only when every queued chunk of this source is an
                                    // end marker, which also counts as not ready.
                                    break mix;
                                }
                                // Pass-through: the first queued chunk is popped and re-ranged by
                                // adding the source's start, keeping its own buffer, with no pool
                                // buffer, gain or cursor change.
                                if (this.singleSource) {
                                    Map.Entry entry = (Map.Entry) CollectionUtils.first((Iterable) pending.entrySet());
                                    ParcelUuid key = (ParcelUuid) entry.getKey();
                                    AudioChunk popped = (AudioChunk) ((LinkedList) entry.getValue()).pop();
                                    audioChunk = popped.withRange(popped.getRange().add(((AudioSource) MapUtils.getValue(key, sources)).startSec), popped.getBuffer());
                                } else {
                                    // Both bounds start from a sentinel whose numerator is
                                    // Long.MAX_VALUE, so an untouched mixStart later shows that no
                                    // source had data at its head.
                                    Rational2 mixStart = new Rational2(Long.MAX_VALUE, 2);
                                    Rational2 dataEnd = new Rational2(Long.MAX_VALUE, 2);
                                    nextSource:
                                    for (Object obj : pending.entrySet()) {
                                        Map.Entry entry = (Map.Entry) obj;
                                        ParcelUuid key = (ParcelUuid) entry.getKey();
                                        LinkedList chunks = (LinkedList) entry.getValue();
                                        if (!chunks.isEmpty()) {
                                            Object first = chunks.getFirst();
                                            if (isEmptyChunk((AudioChunk) first)) {
                                                continue;
                                            }
                                            AudioChunk firstChunk = (AudioChunk) chunks.getFirst();
                                            Rational2 sourceStart = ((AudioSource) MapUtils.getValue(key, sources)).startSec;
                                            mixStart = ComparisonsKt.minOf(firstChunk.getRange().add(sourceStart).add(rangeForLength(firstChunk.getBuffer().position())), mixStart);
                                            ListIterator listIterator = chunks.listIterator(chunks.size());
                                            while (listIterator.hasPrevious()) {
                                                AudioChunk chunk = (AudioChunk) listIterator.previous();
                                                if (!isEmptyChunk(chunk)) {
                                                    dataEnd = ComparisonsKt.minOf(chunk.getRange().add(sourceStart).add(rangeForLength(chunk.getBuffer().limit())), dataEnd);
                                                    continue nextSource;
                                                }
                                            }
                                            // Cannot be reached: the first chunk was just found to
                                            // be non-empty, so the backward scan always finds one.
                                            throw new NoSuchElementException("List contains no element matching the predicate.");
                                        }
                                    }
                                    if (mixStart.numerator != Long.MAX_VALUE) {
                                        // One mix covers at most 32000 bytes past mixStart, then
                                        // is combined with dataEnd through minOf.
                                        Rational2 mixEnd = ComparisonsKt.minOf(mixStart.add(rangeForLength(32000)), dataEnd);
                                        // Byte length of the span, truncated and then rounded down
                                        // to a whole alignment multiple: 32003 bytes give 32000,
                                        // and a span under 4 bytes gives 0 and emits nothing.
                                        int length = (int) scaleToRange(mixEnd.subtract(mixStart)).doubleValue();
                                        int alignment = this.chunkAlignment;
                                        int size = length - length % alignment;
                                        if (size > 0) {
                                            // The pool buffer is limited to exactly size bytes,
                                            // rewound and passed to erase before any source is
                                            // mixed into it.
                                            MediaBuffer mediaBuffer = mediaHolder.acquireBuffer(size);
                                            int index = mediaBuffer.index;
                                            ByteBuffer data = mediaBuffer.data;
                                            ((Buffer) data).limit(size);
                                            ((Buffer) data).rewind();
                                            AudioSamplesMixer.erase(data);
                                            // Every source with a queued chunk starting at or
                                            // before mixEnd is mixed in, including sources skipped
                                            // while computing the bounds.
                                            for (Object obj : pending.entrySet()) {
                                                Map.Entry entry = (Map.Entry) obj;
                                                ParcelUuid key = (ParcelUuid) entry.getKey();
                                                LinkedList chunks = (LinkedList) entry.getValue();
                                                AudioChunk firstChunk = (AudioChunk) CollectionUtils.firstOrNull(chunks);
                                                if (firstChunk == null) {
                                                    continue;
                                                }
                                                Rational2 sourceStart = ((AudioSource) MapUtils.getValue(key, sources)).startSec;
                                                Rational2 offset = rangeForLength(firstChunk.getBuffer().position());
                                                Rational2 chunkStart = firstChunk.getRange().add(sourceStart).add(offset);
                                                if (chunkStart.compareValue(mixEnd) <= 0) {
                                                    // The write offset is the chunk's distance from
                                                    // mixStart in bytes, rounded down to the alignment.
                                                    // Java's remainder keeps the sign, so 10 becomes 8,
                                                    // while -6 becomes -4 and is then clamped to 0.
                                                    int position = (int) scaleToRange(chunkStart.subtract(mixStart)).doubleValue();
                                                    int aligned = position - position % alignment;
                                                    if (aligned < 0) {
                                                        aligned = 0;
                                                    }
                                                    ((Buffer) data).position(aligned);
                                                    Iterator chunkIt = chunks.iterator();
                                                    while (chunkIt.hasNext()) {
                                                        AudioChunk chunk = (AudioChunk) chunkIt.next();
                                                        if (!isEmptyChunk(chunk)) {
                                                            // Gain is volume in steps of 1/256, so 1.0 gives 256
                                                            // and 0.5 gives 128. All of the source's queued data
                                                            // chunks are fed in order, and end markers are left
                                                            // in the queue.
                                                            AudioSamplesMixer.mixSamples(chunk.getBuffer(), data,
                                                                    MathUtils.roundToInt(256 * ((AudioSource) MapUtils.getValue(key, sources)).volume));
                                                            // A chunk that still has bytes keeps its advanced
                                                            // position, which the next pass adds back through
                                                            // rangeForLength(position); an exhausted chunk is
                                                            // released and dropped.
                                                            if (!chunk.getBuffer().hasRemaining()) {
                                                                chunk.release();
                                                                chunkIt.remove();
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            ((Buffer) data).rewind();
                                            // The cursor moves to the end of what was emitted,
                                            // measured from mixStart rather than from the old
                                            // cursor.
                                            this.cursor = mixStart.add(rangeForLength(data.limit()));
                                            audioChunk = new MixedChunk(this, mixStart, data, index);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (audioChunk == null) {
                return;
            }
            this.callback.invoke(audioChunk);
        }
    }

    // When no source covers the cursor, emits silence up to the next source start.
    public final void mixReady() {
        // Mixing runs first, so the coverage test below sees the cursor after any queued data has
        // been consumed.
        mixPending();
        LinkedHashMap linkedHashMap = this.sourcesByUuid;
        Iterable iterableValues = linkedHashMap.values();
        boolean covered = false;
        if (!(iterableValues instanceof Collection) || !((Collection) iterableValues).isEmpty()) {
            Iterator it = iterableValues.iterator();
            while (it.hasNext()) {
                AudioSource audioSource = (AudioSource) it.next();
                // Covered means start <= cursor < start + sourceEnd; a covered cursor means data
                // is still expected there, so no silence is made.
                if (this.cursor.compareValue(audioSource.startSec) >= 0 && this.cursor.compareValue(audioSource.startSec.add(sourceEnd(audioSource))) < 0) {
                    covered = true;
                    break;
                }
            }
        }
        if (covered) {
            return;
        }
        // Silence starts at lastEnd, which begins at the cursor; nextStart begins at the
        // Long.MAX_VALUE sentinel and stays there if no source starts later.
        Rational2 lastEnd = this.cursor;
        Rational2 nextStart = new Rational2(Long.MAX_VALUE, 2);
        for (AudioSource audioSource : (Collection<AudioSource>) linkedHashMap.values()) {
            Rational2 start = audioSource.startSec;
            Rational2 end = start.add(sourceEnd(audioSource));
            if (end.compareValue(this.cursor) <= 0) {
                Checks.checkNotNullParameter(lastEnd, "a");
                if (lastEnd.compareValue(end) < 0) {
                    lastEnd = end;
                }
            }
            // Tracks the earliest start still ahead of the cursor, folded through minOf.
            if (start.compareValue(this.cursor) > 0) {
                nextStart = ComparisonsKt.minOf(nextStart, start);
            }
        }
        // Silence is made only when some source starts ahead and the gap is positive; with no
        // later source the stream simply halts at the cursor.
        if (nextStart.numerator != Long.MAX_VALUE && lastEnd.compareValue(nextStart) < 0) {
            // Gap in bytes, sliced into pieces of at most 32000, each rounded down to the
            // alignment: 70002 bytes give 32000, 32000 and 6000, and the last 2 bytes are dropped
            // because they are under 4.
            int remaining = (int) scaleToRange(nextStart.subtract(lastEnd)).doubleValue();
            while (remaining >= this.chunkAlignment) {
                MediaHolder mediaHolder = this.pool;
                // A dry pool stops the slicing early; the rest of the gap is recomputed from the
                // advanced cursor on the next call.
                if (((LinkedBlockingDeque) mediaHolder.secondary).peek() == null) {
                    break;
                }
                int size = remaining <= 32000 ? remaining : 32000;
                size -= size % this.chunkAlignment;
                MediaBuffer mediaBuffer = mediaHolder.acquireBuffer(size);
                int index = mediaBuffer.index;
                ByteBuffer data = mediaBuffer.data;
                ((Buffer) data).rewind();
                AudioSamplesMixer.erase(data);
                Rational2 range = rangeForLength(size);
                remaining -= size;
                ((Buffer) data).limit(size);
                ((Buffer) data).rewind();
                // The piece starts at the old cursor, and the cursor moves past it before the
                // callback runs, so a re-entrant call sees the new position.
                Rational2 newCursor = this.cursor.add(range);
                Rational2 pieceStart = this.cursor;
                this.cursor = newCursor;
                this.callback.invoke(new MixedChunk(this, pieceStart, data, index));
            }
            // Mixing runs again because the cursor may now have reached a source's start.
            mixPending();
        }
    }
}
