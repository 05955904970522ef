/*
 * Bundles many unrelated callback and helper implementations behind two untyped slots, primary and
 * secondary. Each method casts the slots to the types it needs, so an instance only works with the
 * methods that match how it was built. Camera methods forward capture, session and open calls to
 * Camera2 with a handler taken from a slot. Upload callbacks log and resume a pending
 * continuation, a channel path decodes binary calls and hands them to a call handler, and a
 * transport-stream reader registers PMT section readers. A last group keeps an int array of
 * positions, -1 meaning unset, aligned with a position-sorted SpanItem list.
 */
package app.core2;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Trace;
import android.util.Log;
import android.util.SparseArray;
import android.view.Surface;

import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.o0_2;
import com.uxcam.screenaction.log.Verbose;

import dev.fluttercommunity.plus.share.SharePlusPendingIntent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import bridge.BridgeException;
import bridge.BridgeStateException;
import bridge.MessageSink;
import bytes.ByteReader;
import bytes.TimeAdjuster;
import callbacks.ExecutorCaptureCallback;
import camera.CameraRegistration;
import camera.CameraRegistry;
import camera.CodecAdapter;
import camera.InternalCameraState;
import cameraops.CameraOperations;
import app.camera4.CameraStateCallback;
import camerautil.SessionStateCallback;
import channel.Call;
import channel.CallCodec;
import channel.CallHandler;
import channel.Channel;
import channel.MessageHandler;
import channel.Result;
import codec.AdapterFactory;
import codec.BufferEnqueuer;
import codec.CodecCallback;
import codec.CodecInfo;
import codec.ThreadSupplier;
import collection.GrowableArray;
import components.ComponentProvider;
import components.LeadComponent;
import components.TrailComponent;
import configs.CaptureSessionRegistry;
import decoding.DecoderCallback;
import executors.TaskExecutor;
import fonts.CallbackExecutor;
import fonts.TypefaceResult;
import functions.IndexedFunction;
import futures.CompletionCallback;
import app.dispatch4.DispatchTask;
import handlers.HandlerHolder;
import app.bridge4.MultiKindHolder;
import layout.DelegatingTreeNode;
import layout.LayoutPhase;
import layout.LayoutStateHolder;
import layout.LayoutTreeNode;
import layout.NodeKinds;
import layout.PlacementAwareNode;
import leads.DefaultLeadComponent;
import app.binary.BinaryReply;
import modifier.ModifierNode;
import app.bridge.Response;
import parsing.BitReader;
import parsing.ExtractorOutput;
import pending.PendingContinuation;
import pmt.PmtReader;
import publicstate.PublicState;
import publicstate.PublicStateType;
import publicstate.StateError;
import recording.Recorder;
import recording.RecordingOwner;
import recording.RecordingTask;
import reply.ReplyResult;
import app.media6.Releasable;
import kotlin.Unit;
import app.session4.EncoderException;
import session.LogcatSource;
import app.session4.RecordingHelper;
import app.session4.UploadCallback;
import share.Sharer;
import sharing.ShareResultManager;
import spans.SpanItem;
import storage.MemoStorage;
import tasks.StatusTask;
import trails.DefaultTrailComponent;
import transport.SectionPayloadReader;
import transport.SectionReader;
import transport.TrackIdGenerator;
import transport.TransportExtractor;
import uploads.SessionException;

/**
 * Implements many callback interfaces at once, but no method checks what the slots hold, so
 * calling a method on an instance built for another purpose fails with a ClassCastException at the
 * first cast.
 */
public class CameraCallbackHandler implements CallHandler, SectionPayloadReader, CompletionCallback, ComponentProvider, AdapterFactory, CameraOperations, UploadCallback, Releasable, MessageHandler {
    /**
     * First slot, cast per method; for the span methods it holds the int array of positions, where
     * -1 marks an unset entry.
     */
    public Object primary;
    /**
     * Second slot; for the span methods it holds the ArrayList of SpanItem kept sorted by
     * position, created lazily by addItem or putEntry-style callers and set to null by clear.
     */
    public Object secondary;

    /**
     * Stores both values unchecked; the caller decides which group of methods the instance serves.
     */
    public CameraCallbackHandler(Object primary, Object extra) {
        this.primary = primary;
        this.secondary = extra;
    }

    // notifies every node of kind 256 in the node's chain, then recurses into the children
    public static void dispatchNodeTree(LayoutTreeNode node) {
        // Placement callbacks are sent only when the node is idle, has no pending measure or
        // layout, is not deactivated and is attached; in every other case only the flag below is
        // cleared and the children are still visited.
        LayoutStateHolder component = node.layoutState;
        if (component.phase == LayoutPhase.Idle
                && !component.measurePending
                && !component.layoutPending
                && !node.deactivated
                && node.isAttached()) {
            ModifierNode chain = (ModifierNode) node.nodes.head;
            // The aggregate mask tells whether any node from the head onward carries kind 256, so
            // the whole chain walk is skipped when none does.
            if ((chain.aggregateKindSet & 256) != 0) {
                ModifierNode cursor = chain;
                while (cursor != null) {
                    if ((cursor.kindSet & 256) != 0) {
                        // Visits this node and, for delegating nodes, their delegates of kind 256;
                        // the first match is followed directly, while further matches are pushed
                        // on batch and popped one at a time.
                        ModifierNode candidate = cursor;
                        GrowableArray batch = null;
                        while (candidate != null) {
                            if (candidate instanceof PlacementAwareNode) {
                                ((PlacementAwareNode) candidate).onPlaced(NodeKinds.requireCoordinator((PlacementAwareNode) candidate, 256));
                            } else if ((candidate.kindSet & 256) != 0
                                    && candidate instanceof DelegatingTreeNode) {
                                ModifierNode inner = ((DelegatingTreeNode) candidate).delegate;
                                int innerCount = 0;
                                ModifierNode innerCursor = inner;
                                while (innerCursor != null) {
                                    if ((innerCursor.kindSet & 256) != 0) {
                                        innerCount++;
                                        // With exactly one matching delegate the walk moves on to
                                        // it without allocating; a second match moves the held
                                        // candidate and the new one into batch, which starts with
                                        // room for 16.
                                        if (innerCount == 1) {
                                            candidate = innerCursor;
                                        } else {
                                            if (batch == null) {
                                                batch = new GrowableArray(new ModifierNode[16]);
                                            }
                                            if (candidate != null) {
                                                batch.add(candidate);
                                                candidate = null;
                                            }
                                            batch.add(innerCursor);
                                        }
                                    }
                                    innerCursor = innerCursor.child;
                                }
                                // The continue skips the pop so the single delegate just found is
                                // examined next; with zero or several matches the next node comes
                                // from batch, and null from an empty batch ends the loop.
                                if (innerCount == 1) {
                                    continue;
                                }
                            }
                            candidate = NodeKinds.popOrNull(batch);
                        }
                    }
                    // Stops once no later node in the chain carries kind 256.
                    if ((cursor.aggregateKindSet & 256) == 0) {
                        break;
                    }
                    cursor = cursor.child;
                }
            }
        }
        // Cleared whether or not placement callbacks were sent above.
        node.needsPlacementDispatch = false;
        GrowableArray children = node.children();
        int count = children.size;
        // Children are dispatched in array order after the node itself, so a parent is notified
        // before its descendants and recursion depth equals tree depth.
        if (count > 0) {
            Object[] array = children.content;
            int idx = 0;
            do {
                dispatchNodeTree((LayoutTreeNode) array[idx]);
                idx++;
            } while (idx < count);
        }
    }

    /**
     * The cast fails unless primary holds a DefaultLeadComponent, which the default branch of the
     * kind constructor sets up.
     */
    @Override
    public LeadComponent getLead() {
        return (DefaultLeadComponent) this.primary;
    }

    /**
     * Marks the decoder callback inactive and drops its pending item before forwarding the message
     * to the sink in secondary.
     */
    public void complete(String message){
        DecoderCallback callback = (DecoderCallback) this.primary;
        callback.active = false;
        callback.pending = null;
        ((MessageSink) this.secondary).send(message);
    }

    /**
     * A status of 0 sends the typeface to the target through the executor in secondary; any other
     * status is handed to the executor as a StatusTask together with the target instead.
     */
    public void onTypefaceResult(TypefaceResult result){
        CallbackExecutor executor = (CallbackExecutor) this.secondary;
        final io.flutter.plugin.editing.j_2 target = (io.flutter.plugin.editing.j_2) this.primary;
        int status = result.status;
        if (status == 0) {
            Typeface face = result.typeface;
            executor.execute(new DispatchTask(target, face, 22));
        } else {
            executor.execute(new StatusTask(status, 5, target));
        }
    }

    /**
     * Pairs with getLead; the default branch of the kind constructor puts a DefaultTrailComponent
     * in secondary.
     */
    @Override
    public TrailComponent getTrail(){
        return (DefaultTrailComponent) this.secondary;
    }

    /**
     * Wraps the callback so its events are forwarded to the given executor, while Camera2 itself
     * delivers them on the handler from the HandlerHolder in primary; secondary must be the
     * session, as the session constructor arranges.
     */
    public int setRepeatingBurst(List captures, TaskExecutor executor, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException {
        ExecutorCaptureCallback wrapped = new ExecutorCaptureCallback(executor, callback);
        HandlerHolder holder = (HandlerHolder) this.primary;
        Handler handler = holder.handler;
        return ((CameraCaptureSession) this.secondary).setRepeatingBurst(captures, wrapped, handler);
    }

    /**
     * Same wrapping as setRepeatingBurst; checked exceptions such as CameraAccessException are
     * rethrown unchanged through sneakyThrow without being declared.
     */
    public int setRepeatingRequest(CaptureRequest captureRequest, TaskExecutor taskExecutor, CameraCaptureSession.CaptureCallback captureCallback) {
        try {
            ExecutorCaptureCallback wrapped = new ExecutorCaptureCallback(taskExecutor, captureCallback);
            HandlerHolder holder = (HandlerHolder) this.primary;
            Handler handler = holder.handler;
            return ((CameraCaptureSession) this.secondary).setRepeatingRequest(captureRequest, wrapped, handler);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void updateState(InternalCameraState state, StateError error){
        PublicState publicState;
        // Error code 8 overrides the internal state and always yields CLOSED carrying that error.
        if (error != null && error.code == 8) {
            PublicStateType type = PublicStateType.CLOSED;
            publicState = new PublicState(type, error);
        } else {
            switch (state) {
                case PENDING_OPEN: {
                    CameraRegistry registry = (CameraRegistry) this.primary;
                    boolean anyClosing = false;
                    // Scans the registry under its lock and stops at the first CLOSING entry; in
                    // both resulting states the error argument is dropped.
                    synchronized (registry.lock) {
                        Iterator iterator = registry.cameraStates.entrySet().iterator();
                        while (iterator.hasNext()) {
                            if (((CameraRegistration) ((Map.Entry) iterator.next()).getValue()).state == InternalCameraState.CLOSING) {
                                anyClosing = true;
                                break;
                            }
                        }
                    }
                    // reported as opening while another camera is still closing
                    if (anyClosing) {
                        publicState = new PublicState(PublicStateType.OPENING, (StateError) null);
                    } else {
                        publicState = new PublicState(PublicStateType.PENDING_OPEN, (StateError) null);
                    }
                    break;
                }
                case OPENING:
                    publicState = new PublicState(PublicStateType.OPENING, error);
                    break;
                case OPEN:
                // CONFIGURED is not exposed separately and maps to OPEN; RELEASING and RELEASED
                // likewise fold into CLOSING and CLOSED, keeping the given error.
                case CONFIGURED:
                    publicState = new PublicState(PublicStateType.OPEN, error);
                    break;
                case CLOSING:
                case RELEASING:
                    publicState = new PublicState(PublicStateType.CLOSING, error);
                    break;
                case CLOSED:
                case RELEASED:
                    publicState = new PublicState(PublicStateType.CLOSED, error);
                    break;
                // Reached only for an enum constant with no case above.
                default:
                    throw new IllegalStateException("Unknown internal camera state: " + state);
            }
        }
        o0_2.b("CameraStateMachine", "New public camera state " + publicState + " from " + state + " and " + error);
        // The second call on the secondary object is made only when the new state is not equal to
        // what its first call returns, so identical repeated states are not passed on.
        if (!Objects.equals((PublicState) ((androidx.lifecycle.O_2) this.secondary).d(), publicState)) {
            o0_2.b("CameraStateMachine", "Publishing new public camera state " + publicState);
            ((androidx.lifecycle.O_2) this.secondary).i(publicState);
        }

    }

    /**
     * Unlike setRepeatingRequest, the callback is passed unwrapped and secondary itself must be
     * the Handler.
     */
    @Override
    public int startRepeatingRequest(CameraCaptureSession session, CaptureRequest captureRequest, CameraCaptureSession.CaptureCallback callback) {
        try {
            return session.setRepeatingRequest(captureRequest, callback, (Handler) this.secondary);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A 401 response becomes an EncoderException and every other code a SessionException; the
     * warning is logged only when verbose logging is on, and a failure inside logging is printed
     * rather than propagated.
     */
    @Override
    public void onResult(Response response) {
        String msg = "Cancel session failed with code " + response.code + ": " + response.message;
        Verbose.LogTag logTag = Verbose.LogTag.SESSION_UPLOAD;
        if (Verbose.verboseEnabled) {
            try {
                Verbose.Companion.logInternal(msg, Verbose.LogLevel.WARNING, logTag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Exception ex;
        if (response.code == 401) {
            ex = new EncoderException(msg);
        } else {
            ex = new SessionException(msg, 0);
        }

        // Skips the resume when the continuation is no longer active.
        if (((PendingContinuation) this.primary).isActive()) {
            ((PendingContinuation) this.primary).resumeWith(H4_2.i((Throwable) ex));
        }

    }

    /**
     * Does nothing; this reader needs no setup before consume is called.
     */
    @Override
    public void init(TimeAdjuster timeAdjuster, ExtractorOutput extractorOutput, TrackIdGenerator trackIdGenerator) {

    }

    /**
     * Removes the finished task from the recorder's pending set; the result itself is not used.
     */
    @Override
    public void onSuccess(Object result) {
        Void unused = (Void) result;
        final RecordingTask task = (RecordingTask) this.primary;
        RecordingOwner owner = ((RecordingOwner) this.secondary);
        owner.recorder.pendingTasks.remove(task);
    }

    /**
     * Network failures always resume with a SessionException that keeps the IOException as its
     * cause, unlike onResult, which picks the exception type from the response code.
     */
    @Override
    public void onError(IOException iOException) {
        String msg = "Cancel session network failure: " + iOException.getMessage();
        Verbose.LogTag logTag = Verbose.LogTag.SESSION_UPLOAD;
        if (Verbose.verboseEnabled) {
            try {
                Verbose.Companion.logInternal(msg, Verbose.LogLevel.WARNING, logTag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (((PendingContinuation) this.primary).isActive()) {
            ((PendingContinuation) this.primary).resumeWith(H4_2.i((Throwable) new SessionException(msg, iOException)));
        }
    }

    /**
     * Device callbacks arrive on the Handler in secondary; checked exceptions from openCamera
     * escape unwrapped through sneakyThrow.
     */
    @Override
    public void openCamera(CameraManager manager, String originalString, CameraStateCallback cameraStateCallback) {
        try {
            manager.openCamera(originalString, cameraStateCallback, (Handler) this.secondary);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The parsed body and both numbers are ignored; success logs the session id held in secondary
     * and resumes the continuation in primary with Unit, without the active check the failure
     * paths use.
     */
    @Override
    public void onParsed(JSONObject jSONObject, long firstValue, long secondValue) {
        Verbose.LogTag logTag = Verbose.LogTag.SESSION_UPLOAD;
        String sessionId = (String) this.secondary;
        if (Verbose.verboseEnabled) {
            try {
                Verbose.Companion.logInternal("Cancel session succeeded for " + sessionId, Verbose.LogLevel.INFO, logTag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ((PendingContinuation) this.primary).resumeWith(Unit.INSTANCE);
    }

    @Override
    public void consume(ByteReader byteReader) {
        TransportExtractor extractor = (TransportExtractor) this.secondary;
        SparseArray sparseArray = extractor.readers;
        BitReader bits = (BitReader) this.primary;
        // The first byte must be 0 and the top bit of the second set, or the section is ignored;
        // both reads advance the reader, so the following skip of 6 lands on the first 4-byte
        // entry.
        if (byteReader.readUnsignedByte() == 0 && (byteReader.readUnsignedByte() & 128) != 0) {
            byteReader.skipBytes(6);
            // Each entry is 4 bytes; for example 12 bytes left gives 3 entries, and a trailing
            // partial entry is dropped by the integer division.
            int count = byteReader.bytesLeft() / 4;

            for (int index = 0; index < count; ++index) {
                byteReader.readBytes(bits.data, 0, 4);
                bits.setPosition(0);
                // Entry layout is a 16-bit program number, 3 reserved bits and a 13-bit PID; for
                // program 0 the PID is skipped, not registered.
                int programNumber = bits.readBits(16);
                bits.skipBits(3);
                if (programNumber == 0) {
                    bits.skipBits(13);
                } else {
                    int pid = bits.readBits(13);
                    // A PID that already has a reader is left alone, so duplicate entries neither
                    // replace it nor raise the pending PMT count.
                    if (sparseArray.get(pid) == null) {
                        SectionReader sectionReader = new SectionReader(new PmtReader(extractor, pid));
                        sparseArray.put(pid, sectionReader);
                        ++extractor.remainingPmts;
                    }
                }
            }

            // Outside mode 2 the reader at PID 0 is removed after one table, so later tables on
            // that PID are not read.
            if (extractor.mode != 2) {
                sparseArray.remove(0);
            }
        }

    }

    /**
     * Uses the OutputConfiguration-based API with the Handler in secondary; checked exceptions
     * escape through sneakyThrow.
     */
    @Override
    public void createCaptureSession(CameraDevice camera, ArrayList arrayList, SessionStateCallback sessionStateCallback) {
        try {
            camera.createCaptureSessionByOutputConfigurations(arrayList, sessionStateCallback, (Handler) this.secondary);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes the call with the channel's codec and passes a ReplyResult wrapping this handler and
     * the binary reply; only a RuntimeException from the handler is caught, logged under the
     * channel name and answered with an encoded error.
     */
    @Override
    public void onMessage(ByteBuffer buffer, BinaryReply reply) throws BridgeException, BridgeStateException, JSONException {
        Channel channel = (Channel) this.secondary;
        CallCodec codec = (CallCodec) channel.codec;
        Call methodCall = codec.decodeCall(buffer);
        try {
            ((CallHandler) this.primary).onMethodCall(methodCall, new ReplyResult(this, reply, 2));
        } catch (RuntimeException e) {
            Log.e("MethodChannel#" + channel.name, "Failed to handle method call", e);
            reply.reply(codec.encodeError(e.getMessage(), Log.getStackTraceString(e)));
        }
    }

    /**
     * Dumps logcat once in epoch format, keeps entries at or after start, then destroys the
     * process and clears the log; entries are appended to the JSONArray in secondary, which is
     * also returned, so repeated calls on one instance accumulate.
     */
    public JSONArray readLogs(long start) throws IOException {
        LogcatSource source = (LogcatSource) primary;
        BufferedReader reader;
        // Mode 0 launches through ProcessBuilder and any other mode through Runtime.exec; the
        // process is kept on the source so it can be destroyed after reading.
        switch (source.mode){
            case 0: {
                String[] command = {"logcat", "-d", "-v", "epoch"};
                Process process = new ProcessBuilder(command).start();
                source.process = process;
                reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                break;
            }
            default: {
                String[] command = {"logcat", "-d", "-v epoch"};
                Process process = Runtime.getRuntime().exec(command);
                source.process = process;
                reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                break;
            }
        }
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            // At most 5 fields keeps tag and message together in the last one; in epoch format
            // field 0 is seconds since the epoch and field 3 the level.
            String[] fields = line.split("\\s+", 5);
            JSONObject logObject;
            try {
                // Seconds become rounded milliseconds, are made relative to start and turned back
                // into seconds; for example time 1700.5 with start 1700000 gives 500 ms and a
                // timeLine of 0.5.
                double logcatTime = Double.parseDouble(fields[0]) * 1000;
                long longTime = Math.round(logcatTime);
                long finalTime = longTime - start;
                float timeLine = (float) (finalTime / 1000.0);
                // Lines logged before start give a negative timeLine and are dropped.
                if (!(timeLine < 0)){
                    logObject = new JSONObject();
                    logObject.put("timeLine", timeLine);
                    logObject.put("level", fields[3].toLowerCase(Locale.ENGLISH));
                    // A message part without a colon makes logParts[1] throw, and like any other
                    // malformed line it is then skipped through the catch below.
                    String[] logParts = fields[4].split(":", 2);
                    logObject.put("tag", logParts[0]);
                    logObject.put("message", logParts[1]);
                } else {
                    logObject = null;
                }
            } catch (Exception e) {
                logObject = null;
            }
            if (logObject != null) {
                ((JSONArray) this.secondary).put(logObject);
            }
        }
        reader.close();
        switch (source.mode) {
            case 0: {
                Process running = (Process) source.process;
                if (running != null) {
                    running.destroy();
                    source.process = null;
                }
                break;
            }
            default: {
                Process running = (Process) source.process;
                if (running != null) {
                    running.destroy();
                    source.process = null;
                }
                break;
            }
        }
        // Runs logcat -c to empty the buffer once it has been read; IO and interrupt errors are
        // swallowed after destroying the process, while any other throwable is rethrown.
        switch (source.mode){
            case 0: {
                Process p = null;
                try {
                    String[] cmd = {"logcat", "-c"};
                    p = new ProcessBuilder(cmd).start();
                    p.waitFor();
                } catch (IOException | InterruptedException e) {
                    if (p != null) {
                        p.destroy();
                    }
                    break;
                } catch (Throwable e) {
                    if (p != null) {
                        p.destroy();
                    }
                    throw e;
                }
                p.destroy();
                break;
            }
            default: {
                Process p = null;
                try {
                    String[] cmd = {"logcat", "-c"};
                    p = Runtime.getRuntime().exec(cmd);
                    p.waitFor();
                } catch (IOException | InterruptedException e) {
                    if (p != null) {
                        p.destroy();
                    }
                    break;
                } catch (Throwable e) {
                    if (p != null) {
                        p.destroy();
                    }
                    throw e;
                }
                p.destroy();
                break;
            }
        }
        return (JSONArray) this.secondary;
    }

    /**
     * Levels 1 to 4 map to debug, info, warning and error with the message in primary and the map
     * in secondary; any other value logs nothing.
     */
    public void logWithLevel(int i) {
        if (i == 2) {
            RecordingHelper.logInfo((String) this.primary, (HashMap) this.secondary);
        } else if (i == 4) {
            RecordingHelper.logError((String) this.primary, (HashMap) this.secondary);
        } else if (i == 1) {
            RecordingHelper.logDebug((String) this.primary, (HashMap) this.secondary);
        } else if (i == 3) {
            RecordingHelper.logWarning((String) this.primary, (HashMap) this.secondary);
        }
    }

    /**
     * Creates the map on first use; a repeated key overwrites the earlier value.
     */
    public void putEntry(String key, String value) {
        if ((HashMap) this.secondary == null) {
            this.secondary = new HashMap();
        }

        ((HashMap) this.secondary).put(key, value);
    }

    /**
     * Keeps the list sorted by position: the item goes before the first entry whose position is at
     * least its own, or at the end. For example, with positions 2, 5 and 9, adding 5 removes the
     * old 5 and inserts the new one at index 1.
     */
    public void addItem(SpanItem rangeHolder) {
        if ((ArrayList) this.secondary == null) {
            this.secondary = new ArrayList();
        }

        int insertAt = ((ArrayList) this.secondary).size();

        for(int i = 0; i < insertAt; ++i) {
            SpanItem current = (SpanItem)((ArrayList) this.secondary).get(i);
            if (current.position == rangeHolder.position) {
                ((ArrayList) this.secondary).remove(i);
            }

            if (current.position >= rangeHolder.position) {
                ((ArrayList) this.secondary).add(i, rangeHolder);
                return;
            }
        }

        ((ArrayList) this.secondary).add(rangeHolder);
    }

    /**
     * Non-map arguments throw before any stored result is touched.
     */
    @Override
    public void onMethodCall(Call methodCall, Result callback) {
        final ShareResultManager manager = (ShareResultManager) this.secondary;

        Object args = methodCall.arguments;
        if (!(args instanceof Map)) {
            throw new IllegalArgumentException("Map arguments expected");
        } else {
            manager.getClass();
            AtomicBoolean callbackUsed = (AtomicBoolean) manager.callbackUsed;

            // a still pending result from an earlier share is answered before the new one is stored
            if (callbackUsed.compareAndSet(true, false)) {
                SharePlusPendingIntent.a = "";
                callbackUsed.set(false);
                manager.pendingResult = (ReplyResult) callback;
            } else {
                ReplyResult result = manager.pendingResult;
                if (result != null) {
                    result.success("dev.fluttercommunity.plus/share/unavailable");
                }

                SharePlusPendingIntent.a = "";
                callbackUsed.set(false);
                manager.pendingResult = (ReplyResult) callback;
            }

            // Any method name other than share is answered with notImplemented, yet the callback
            // stays stored as pending.
            try {
                if (!Objects.equals(methodCall.method, "share")) {
                    ((ReplyResult) callback).notImplemented();
                    return;
                }
                ((Sharer) this.primary).shareFiles((Map) args);
            } catch (Throwable error) {
                callbackUsed.set(true);
                manager.pendingResult = null;
                String message = error.getMessage();
                ((ReplyResult) callback).error("Share failed", message, error);
            }

        }
    }

    /**
     * Single-burst counterpart of setRepeatingBurst, with the same executor wrapping and the
     * holder's handler.
     */
    public int captureBurst(List captures, TaskExecutor executor, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException {
        ExecutorCaptureCallback wrapped = new ExecutorCaptureCallback(executor, callback);
        HandlerHolder holder = (HandlerHolder) this.primary;
        Handler handler = holder.handler;
        return ((CameraCaptureSession) this.secondary).captureBurst(captures, wrapped, handler);
    }

    /**
     * Resets every position to -1 but keeps the array length, and drops the whole item list.
     */
    public void clear() {
        int[] positions = ((int[]) this.primary);
        if (positions != null) {
            Arrays.fill(positions, -1);
        }

        this.secondary = null;
    }

    @Override
    public CodecAdapter createAdapter(CaptureSessionRegistry configuration) throws IOException {
        try {
            // The codec is created by the name from the configuration, and the trace section is
            // labelled with that name.
            String name = ((CodecInfo) configuration.codecInfo).name;
            MediaCodec codec = null;
            CodecAdapter codecAdapter = null;

            try {
                String trace = "createCodec:" + name;
                Trace.beginSection(trace);
                codec = MediaCodec.createByCodecName(name);
                // Buffer queueing gets its thread from the supplier in secondary, codec callbacks
                // from the one in primary.
                BufferEnqueuer bufferWrapper = new BufferEnqueuer(codec, (HandlerThread) ((ThreadSupplier) this.secondary).get());
                HandlerThread callbackThread = (HandlerThread) ((ThreadSupplier) this.primary).get();
                MultiKindHolder multiKindHolder = (MultiKindHolder) configuration.multiKindHolder;
                CodecAdapter createdAdapter = new CodecAdapter(0);
                createdAdapter.codec = codec;
                createdAdapter.callback = new CodecCallback(callbackThread);
                createdAdapter.bufferEnqueuer = bufferWrapper;
                createdAdapter.multiKindHolder = multiKindHolder;
                createdAdapter.state = 0;
                // from here on the adapter owns the codec and releases it on failure
                codecAdapter = createdAdapter;
                Trace.endSection();
                Surface configSurface = (Surface) configuration.surface;
                int flags = 0;
                // Flag 8 is used only with no output surface, a codec marked for detached surfaces
                // and API 35 or newer; otherwise flags stay 0.
                if (configSurface == null && ((CodecInfo) configuration.codecInfo).detachedSurface && Build.VERSION.SDK_INT >= 35) {
                    flags = 8;
                }

                CodecAdapter.initialize(codecAdapter, (MediaFormat) configuration.mediaFormat, configSurface, (MediaCrypto) configuration.crypto, flags);
                return codecAdapter;
            } catch (Exception errorDuringInit) {
                if (codecAdapter == null) {
                    if (codec != null) {
                        codec.release();
                    }
                } else {
                    codecAdapter.release();
                }

                throw errorDuringInit;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Asks the thread in primary to finish its queued work and waits for it; an interrupt during
     * the wait is printed and the wait abandoned.
     */
    @Override
    public void release() {
        HandlerThread worker = (HandlerThread) this.primary;
        worker.quitSafely();

        try {
            worker.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the task first, then reports with code 1 for codec errors and 0 for anything else,
     * passing the throwable's message and the throwable.
     */
    @Override
    public void onFailure(Throwable throwable) {
        Recorder recorder = ((RecordingOwner) this.secondary).recorder;
        final RecordingTask task = (RecordingTask) this.primary;
        recorder.pendingTasks.remove(task);
        if (throwable instanceof MediaCodec.CodecException) {
            Throwable codecError = (MediaCodec.CodecException) throwable;
            recorder.reportError(1, codecError.getMessage(), codecError);
        } else {
            recorder.reportError(0, throwable.getMessage(), throwable);
        }

    }

    /**
     * Makes index grugStartNumber valid. A missing array gets length max(n, 10) + 1, so n = 4
     * gives 11; an existing one doubles until longer than n, so length 11 with n = 30 grows to 44,
     * and only the new tail is set to -1.
     */
    public void ensureSize(int grugStartNumber) {
        int[] positions = ((int[]) this.primary);
        if (positions == null) {
            int copySize = Math.max(grugStartNumber, 10) + 1;
            int[] freshCopy = new int[copySize];
            this.primary = freshCopy;
            Arrays.fill(freshCopy, -1);
        } else if (grugStartNumber >= positions.length) {
            int newCopySize = positions.length;
            while (newCopySize <= grugStartNumber) {
                newCopySize *= 2;
            }
            int[] ungabunga = new int[newCopySize];
            System.arraycopy(positions, 0, ungabunga, 0, positions.length);
            this.primary = ungabunga;
            Arrays.fill(ungabunga, positions.length, ungabunga.length, -1);
        }

    }

    /**
     * Walks backwards so removals do not shift entries not yet visited; with no item left at or
     * after the position, forceInvalidateAfter then resets the whole array tail from it.
     */
    public void invalidateAfter(int grugStartNumber) {
        if ((ArrayList) this.secondary != null) {
            for(int i = ((ArrayList) this.secondary).size() - 1; i >= 0; --i) {
                SpanItem rangeHolder = (SpanItem)((ArrayList) this.secondary).get(i);
                if (rangeHolder.position >= grugStartNumber) {
                    ((ArrayList) this.secondary).remove(i);
                }
            }
        }

        forceInvalidateAfter(grugStartNumber);
    }

    /**
     * Returns the first item with start at or above grugStartNumber and below grugEndNumber,
     * stopping early thanks to the sort order; a direction of 0 accepts any item, otherwise the
     * direction must match or hasGap must be set.
     */
    public SpanItem getFirstItemInRange(int grugStartNumber, int grugEndNumber, int sortRemoteTagId) {
        if ((ArrayList) this.secondary != null) {
            int count = ((ArrayList) this.secondary).size();

            for(int i = 0; i < count; ++i) {
                SpanItem current = (SpanItem)((ArrayList) this.secondary).get(i);
                int start = current.position;
                if (start >= grugEndNumber) {
                    return null;
                }

                if (start >= grugStartNumber) {
                    if (sortRemoteTagId == 0 || current.direction == sortRemoteTagId || current.hasGap) {
                        return current;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Returns -1 when there is no array or the position lies past its end; otherwise it returns
     * the end of the reset range.
     */
    public int forceInvalidateAfter(int grugStartNumber) {
        int[] positions = ((int[]) this.primary);
        if (positions != null && grugStartNumber < positions.length) {
            int firstIndexToInvalidate = -1;
            if ((ArrayList) this.secondary != null) {
                SpanItem matching = null;
                if ((ArrayList) this.secondary != null) {
                    // Finds the item at exactly this position, searching from the back, and
                    // removes it below.
                    for(int i = ((ArrayList) this.secondary).size() - 1; i >= 0; --i) {
                        matching = (SpanItem)((ArrayList) this.secondary).get(i);
                        if (matching.position == grugStartNumber) {
                            break;
                        }

                        matching = null;
                    }
                }

                if (matching != null) {
                    ((ArrayList) this.secondary).remove(matching);
                }

                int size = ((ArrayList) this.secondary).size();

                // The next item at or after the position bounds the reset; it is removed as well,
                // and only entries up to and including its position become -1.
                for(int i = 0; i < size; ++i) {
                    if (((SpanItem)((ArrayList) this.secondary).get(i)).position >= grugStartNumber) {
                        firstIndexToInvalidate = i;
                        break;
                    }
                }

                if (firstIndexToInvalidate != -1) {
                    SpanItem tracker = (SpanItem)((ArrayList) this.secondary).get(firstIndexToInvalidate);
                    ((ArrayList) this.secondary).remove(firstIndexToInvalidate);
                    firstIndexToInvalidate = tracker.position;
                }
            }

            if (firstIndexToInvalidate == -1) {
                Arrays.fill((int[]) this.primary, grugStartNumber, ((int[]) this.primary).length, -1);
                return ((int[]) this.primary).length;
            } else {
                // For example, with length 20, start 5 and the next item at 8, indices 5 to 8 are
                // set to -1 and 9 is returned; with no such item, 5 to 19 are reset and 20 is
                // returned.
                firstIndexToInvalidate += 1;
                int newSize = Math.min(firstIndexToInvalidate, ((int[]) this.primary).length);
                Arrays.fill((int[]) this.primary, grugStartNumber, newSize, -1);
                return newSize;
            }
        } else {
            return -1;
        }
    }

    /**
     * Shifts entries from fromPosition right by toInject, marks the gap -1 and moves items at or
     * after fromPosition by the same amount; nothing changes when there is no array or
     * fromPosition lies beyond it.
     */
    public void offsetForAddition(int fromPosition, int toInject) {
        int[] positions = ((int[]) this.primary);
        if (positions != null && fromPosition < positions.length) {
            int moveBySize = fromPosition + toInject;
            // For example, with length 11, from 3 and inject 2, entries 3 to 8 move to 5 to 10,
            // the old entries 9 and 10 are lost, and 3 and 4 become -1.
            this.ensureSize(moveBySize);
            System.arraycopy(this.primary, fromPosition, this.primary, moveBySize, ((int[]) this.primary).length - fromPosition - toInject);
            Arrays.fill((int[]) this.primary, fromPosition, moveBySize, -1);
            if ((ArrayList) this.secondary != null) {
                for(int i = ((ArrayList) this.secondary).size() - 1; i >= 0; --i) {
                    SpanItem tracker = (SpanItem)((ArrayList) this.secondary).get(i);
                    int newRange = tracker.position;
                    if (newRange >= fromPosition) {
                        tracker.position = newRange + toInject;
                    }
                }
            }

        }
    }

    /**
     * For example, with length 11, start 3 and 2 removed, entries 5 to 10 move to 3 to 8 and 9 and
     * 10 become -1; items at 3 or 4 are deleted and items at 5 or later move back by 2.
     */
    public void offsetForRemoval(int grugStartNumber, int removedSize) {
        int[] positions = ((int[]) this.primary);
        if (positions != null && grugStartNumber < positions.length) {
            int moveToPosition = grugStartNumber + removedSize;
            // ensureSize makes start plus removedSize a valid index before the copy reads from it.
            this.ensureSize(moveToPosition);
            System.arraycopy(this.primary, moveToPosition, this.primary, grugStartNumber, ((int[]) this.primary).length - grugStartNumber - removedSize);
            positions = (int[]) this.primary;
            Arrays.fill(positions, ((int[]) this.primary).length - removedSize, positions.length, -1);
            if ((ArrayList) this.secondary != null) {
                for(int i = ((ArrayList) this.secondary).size() - 1; i >= 0; --i) {
                    SpanItem tracker = (SpanItem)((ArrayList) this.secondary).get(i);
                    int newRange = tracker.position;
                    if (newRange >= grugStartNumber) {
                        if (newRange < moveToPosition) {
                            ((ArrayList) this.secondary).remove(i);
                        } else {
                            tracker.position = newRange - removedSize;
                        }
                    }
                }
            }

        }
    }

    // the arguments are stored in reverse order
    public CameraCallbackHandler(Object secondary, Object primary, boolean swapped) {
        // The boolean is not used; only the parameter order differs from the two-argument
        // constructor.
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 19 stores a template string in primary, 24 an empty node array with room for 16, and 28
     * two empty Rects; any other kind sets up the lead and trail components read by getLead and
     * getTrail.
     */
    public CameraCallbackHandler(int kind){
        switch (kind){
            case 19:
                this.primary = "[#status#] #method#";
                this.secondary  = null;
                break;

            case 24:
                this.primary = new GrowableArray(new LayoutTreeNode[16]);
                break;

            case 28:
                this.primary = new Rect();
                this.secondary = new Rect();
                break;
            default:
                this.primary = new DefaultLeadComponent();
                this.secondary = new DefaultTrailComponent(0);
        }
    }

    /**
     * getClass() acts as a null check, so a null session fails here rather than at the first
     * capture call.
     */
    public CameraCallbackHandler(CameraCaptureSession session, HandlerHolder holder) {
        session.getClass();
        this.secondary = session;
        this.primary = holder;
    }

    /**
     * Keeps the map in primary and stores in secondary what memoizing an IndexedFunction bound to
     * this instance with kind 28 returns; the function is handed this object before secondary is
     * assigned.
     */
    public CameraCallbackHandler(Map values) {
        this.primary = values;
        Object memoized = (new MemoStorage("Java nullability annotation states")).memoize(new IndexedFunction(this, 28));

        this.secondary = memoized;
    }

    /**
     * Leaves both slots null; ensureSize and addItem then create the array and list on first use.
     */
    public CameraCallbackHandler(){

    }

    /**
     * Casting to the inferred type parameter lets a checked exception leave methods that do not
     * declare it; the method never returns, and its return type lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
