/*
 * Mixes an export's decoded audio tracks on a dedicated thread and then shuts down the audio
 * encoder and informs the muxer. An AudioTrackMixer, built from the context, the file descriptors
 * and this thread, supplies the decoder groups, a shared output queue and the per-track buffers.
 * run starts one WorkerThread per group and forwards queued frames to the mixer until every worker
 * has exited, then tears down all buffered state. cancel only raises the mixer's released flag and
 * cancels its decoders, and run does the cleanup.
 */
package app.export2;

import app.captions.MultiActionTask;
import app.concurrent.WorkerThread;
import app.media.AudioFrameMessage;
import app.media.AudioTrackDecoder;
import app.media6.AudioChunk;
import app.livestream.tasks.ActionRunner;

import Fl.p_2;

import android.content.Context;

import media.encoder.AudioEncoder;
import media.encoder.EncoderInput;
import media.encoder.EncoderSource;
import media.encoder.RecordingMuxer;

import com.fenriro.sdk.ve.media.AudioFormatterRange;
import com.fenriro.sdk.ve.media.AudioTrackMixer;
import com.fenriro.sdk.ve.media.SingleAudioFormatter;
import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * Runs the audio export: starts one worker thread per entry of mixer.decoderGroups, drains
 * mixer.outputQueue into mixer.mixer.addChunk until all workers stop, then releases buffers and
 * chunks, stops the encoder and tells the muxer.
 */
public final class ExportAudioThread extends Thread implements EncoderSource {
    /**
     * cancel and run both obtain the mixer through this value and cast it to AudioTrackMixer.
     */
    public final El.DelegatingLazy formatterLazy;
    public final AudioEncoder encoder;
    public final RecordingMuxer muxer;
    public final LinkedHashMap trackBuffers;

    public ExportAudioThread(Context context, ArrayList exportFileDescriptors, AudioEncoder encoder, RecordingMuxer muxer, LinkedHashMap trackBuffers) {
        super("ExportAudioThread");

        this.encoder = encoder;
        this.muxer = muxer;
        this.trackBuffers = trackBuffers;
        this.formatterLazy = G4_2.g(
                new MultiActionTask(context, exportFileDescriptors, this, 6));
    }

    @Override
    public void cancel() {
        AudioTrackMixer mixer = (AudioTrackMixer) formatterLazy.getValue();
        // run reads this after draining to choose between mixer.mixer.mixReady() and dropping the
        // queued chunks.
        mixer.released = true;

        Collection<AudioTrackDecoder> decoders = (Collection<AudioTrackDecoder>) mixer.decodersByUuid.values();
        for (AudioTrackDecoder decoder : decoders) {
            decoder.cancel();
        }
    }

    @Override
    public EncoderInput getInput() {
        return null;
    }

    @Override
    public void run() {
        AudioTrackMixer mixer = (AudioTrackMixer) formatterLazy.getValue();

        List decoderThreads = mixer.decoderGroups;
        // Each started thread is kept in this list so the drain loop can check whether any is
        // still alive.
        ArrayList threads = new ArrayList(p_2.e(decoderThreads, 10));
        for (Object decoderGroup : decoderThreads) {
            ActionRunner decoderTask = new ActionRunner((List)decoderGroup, mixer, 4);
            WorkerThread threadStart = new WorkerThread(decoderTask);
            threadStart.start();
            threads.add(threadStart);
        }

        // Drain mixed frames until every decoder thread has stopped.
        Queue outputQueue = mixer.outputQueue;
        while (true) {
            // poll does not block: on an empty queue it returns null at once.
            AudioFrameMessage frame = (AudioFrameMessage) outputQueue.poll();
            if (frame == null) {
                // With no decoder groups the list is empty, so the loop ends on the first empty
                // poll without mixing anything.
                if (!threads.isEmpty()) {
                    boolean allDead = true;
                    for (Object threadObj : threads) {
                        Thread thread = (Thread) threadObj;
                        if (thread.isAlive()) {
                            allDead = false;
                            break;
                        }
                    }
                    // While any worker is alive, the loop goes straight back to poll with no
                    // sleep, so this thread keeps spinning until output arrives or every worker
                    // exits.
                    if (!allDead) continue;
                }
                break;
            }

            // Each frame is passed on with its uuid, and the mixer keeps pending chunks per uuid
            // in pendingByUuid, which the cancelled branch below empties.
            mixer.mixer.addChunk(frame.uuid, frame.chunk);
        }

        // On normal completion mixer.mixer.mixReady() runs; after cancel every queued chunk is released and
        // dropped instead.
        if (!mixer.released) {
            mixer.mixer.mixReady();
        } else {
            // Chunks are released one by one, and each list is cleared only after its iteration
            // ends, so no list is changed while it is being iterated.
            Collection formatterArrays = mixer.mixer.pendingByUuid.values();
            for (Object listObj : formatterArrays) {
                LinkedList list = (LinkedList) listObj;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Object element = it.next();
                    AudioChunk chunk = (AudioChunk) element;
                    chunk.release();
                }
                list.clear();
            }
        }

        Collection decoders = mixer.decodersByUuid.values();
        for (Object decoderObj : decoders) {
            AudioTrackDecoder decoder = (AudioTrackDecoder) decoderObj;
            // Every decoder is marked finished and has its buffers cleared, whether the export
            // completed or was cancelled.
            decoder.finished = true;
            
            for (Object bufferObj : (List)decoder.buffers) {
                com.fenriro.sdk.ve.media.AudioStreamDecoder buffer = (com.fenriro.sdk.ve.media.AudioStreamDecoder) bufferObj;
                buffer.clear();
            }
        }

        Collection formatterStates = mixer.audioFormatters.values();
        for (Object stateObj : formatterStates) {
            com.fenriro.sdk.ve.media.AudioFormatterQueue state = (com.fenriro.sdk.ve.media.AudioFormatterQueue) stateObj;

            // Each formatter queue holds four lists: pending and output chunks are released,
            // formatter ranges and reusable formatters are cleared, and each list is emptied after
            // its loop.
            List unprocessedChunks = state.pendingChunks;
            Iterator chunkIt = unprocessedChunks.iterator();
            while (chunkIt.hasNext()) {
                Object chunkObj = chunkIt.next();
                AudioChunk chunk = (AudioChunk) chunkObj;
                chunk.release();
            }
            unprocessedChunks.clear();
            
            List processedChunks = state.outputChunks;
            Iterator procIt = processedChunks.iterator();
            while (procIt.hasNext()) {
                Object chunkObj = procIt.next();
                AudioChunk chunk = (AudioChunk) chunkObj;
                chunk.release();
            }
            processedChunks.clear();

            ArrayList audioUnits = state.formatters;

            Iterator unitIt = audioUnits.iterator();
            while (unitIt.hasNext()) {
                Object unitObj = unitIt.next();
                AudioFormatterRange unit = (AudioFormatterRange) unitObj;
                unit.formatter.clear();
            }
            audioUnits.clear();

            ArrayList reusableFormatters = state.reusableFormatters;

            Iterator formatterIt = reusableFormatters.iterator();
            while (formatterIt.hasNext()) {
                Object formatterObj = formatterIt.next();
                SingleAudioFormatter formatter = (SingleAudioFormatter) formatterObj;
                formatter.clear();
            }
            reusableFormatters.clear();
        }

        // The muxer is notified only after encoder.stop() returns and after all the buffers above
        // have been cleared.
        this.encoder.stop();
        this.muxer.onAudioEncodingFinished();
    }
}
