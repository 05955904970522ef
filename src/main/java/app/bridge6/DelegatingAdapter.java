/*
 * Acts as one adapter for several unrelated callback interfaces. The kind field picks the role,
 * and target holds the object that role works on, cast to whatever type each method expects. The
 * int constructor builds a default target for some kinds, and the other constructors take one from
 * the caller. onSuccess and onFailure branch on kind, while every other method assumes one fixed
 * target type, so calling it on an adapter whose target has another type fails with
 * ClassCastException.
 */
package app.bridge6;

import builders.CryptoKey;

import cameraconfig.CommandBuilder;
import cameraconfig.OptionPriority;
import cameraconfig.PageStateNonEmpty;
import cameraconfig.ReleasableResource;
import cameraconfig.RequestBuilder;

import textunits.CacheStorage;
import textunits.Session;

import app.clipping.effects.TimelineEditorFragment;
import app.clipping.effects.TimelineEffectsLoader;
import timeline.TimelineViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.channel.ProcessLockHolder;
import app.dialog.OneShot;
import app.editor.overlay.CameraViewController;
import app.effects.coroutine.PlaybackControls;
import app.livestream.tasks.ResultForwarder;
import runner.ActionRunner;
import flutter.camerax.AnalyzerEvent;
import camerabridge.CameraController;

import pool.ObjectPool;

import touch.TouchView;

import holders.LoggerHolder;

import suspend.BoundSuspendLambda;

import providers.CallbackHolder;

import sessions.CaptureSessionRegistry;

import keys.KeyMapper;

import cursors.CursorMap;
import cursors.PointerTarget;

import capture.CaptureSession;

import streamerrors.StreamError;
import streaming.Streamer;

import streamevents.StreamListener;
import tasks.TaskListener;
import errors.ErrorListener;
import futures.ResultCallback;
import actions.ActionListener;

import coroutinecore.CoroutineUtils;

import android.content.Context;
import android.hardware.camera2.CaptureRequest;
import android.os.Parcel;
import android.util.Log;
import android.view.PointerIcon;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Represents an adapter that delegates method calls to another object.
 */
public class DelegatingAdapter implements StreamListener, PlaybackControls, CryptoKey, TaskListener, ErrorListener, ResultCallback, ActionListener {

    /**
     * The target object to which method calls are delegated.
     */
    public Object target;
    /**
     * Fixed at construction: 10 and 14 select their own branches in onSuccess and onFailure, and
     * any other value takes the ActionRunner branch; the int constructor also uses 4, 5 and 12 to
     * choose the initial target.
     */
    public final int kind;

    /**
     * Sets kind 2; the null check runs before target is assigned, so a null repository throws and
     * no adapter is built.
     */
    public DelegatingAdapter(CommandBuilder gestureContentRepository) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(gestureContentRepository, "gestureContentRepository");
        this.target = gestureContentRepository;
    }

    /**
     * Neither argument is checked, so the caller must pair target and kind to match the methods
     * that will later cast target.
     */
    public DelegatingAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds the target from kind alone: 4 gets a new RequestBuilder for setRequestOption, 5
     * leaves target null, 12 gets a counter starting at 0, and any other value, such as 7, gets an
     * ObjectPool built with 12.
     */
    public DelegatingAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                this.target = RequestBuilder.create();
                return;
            case 5:
                return;
            case 12:
                this.target = new AtomicInteger(0);
                return;
            default:
                this.target = new ObjectPool(12);
                return;
        }
    }

    /**
     * Posts a one-shot cancel signal to the timeline view model.
     */
    @Override
    public void cancel() {
        // Target must be a TimelineEditorFragment; the signal goes only to the view model's
        // closeEvent, and this method does not pop the fragment itself.
        TimelineEditorFragment timelineEditorFragment = (TimelineEditorFragment) this.target;
        LoggerHolder companion = TimelineEditorFragment.Companion;
        timelineEditorFragment.getViewModel().closeEvent.l(new OneShot(true));
    }

    @Override
    public PageStateNonEmpty getOptions() {
        // Throwing null raises a NullPointerException, so every call ends in that exception and no
        // options are returned.
        throw null;
    }

    @Override
    public void onPauseClick() {
        TimelineEditorFragment timelineEditorFragment = (TimelineEditorFragment) this.target;
        LoggerHolder companion = TimelineEditorFragment.Companion;
        app.clipping.effects.TimelineEditorViewModel viewModel = timelineEditorFragment.getViewModel();
        // The editor closes only after runAndWait returns (the changes are saved).
        CoroutineUtils.runAndWait(new TimelineEffectsLoader(viewModel, null, 1));
        timelineEditorFragment.getParentFragmentManager().popBackStack();
    }

    @Override
    public void onPlayClick() {
        TimelineEditorFragment timelineEditorFragment = (TimelineEditorFragment) this.target;
        LoggerHolder companion = TimelineEditorFragment.Companion;
        // Unlike onPauseClick, this does not block and leaves the back stack unchanged.
        timelineEditorFragment.getViewModel().play();
    }

    @Override
    public void onSuccess(Object obj) {
        // Every branch casts obj to Void, which has no instances, so obj must be null or the cast
        // throws ClassCastException. Kind 10 then does nothing, kind 14 passes a null result to
        // the CameraController target, and any other kind passes it to the ActionRunner target.
        switch (this.kind) {
            case 10:
                Void ignored = (Void) obj;
                break;
            case 14:
                Void ignored2 = (Void) obj;
                AnalyzerEvent.deliverResult(null, (CameraController) this.target);
                break;
            default:
                Void ignored3 = (Void) obj;
                AnalyzerEvent.deliverResult(null, (ActionRunner) this.target);
                break;
        }
    }

    @Override
    public void onFailure(Throwable th) {
        // Kind 10 tears down a CaptureSession target and the sessions registered before it,
        // without passing th on; kind 14 hands th to the CameraController target and any other
        // kind to the ActionRunner target.
        switch (this.kind) {
            case 10:
                CaptureSession captureSession = (CaptureSession) this.target;
                // Releasables are released and the list is set to null under the session lock, so
                // a repeated call finds null and releases nothing twice.
                synchronized (captureSession.lock) {
                    List list = captureSession.releasables;
                    if (list != null) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            ((ReleasableResource) it.next()).release();
                        }
                        captureSession.releasables = null;
                    }
                }
                // Resources are closed after the lock is left, whether or not the session still
                // had releasables.
                captureSession.resources.close();
                // listSessions must return an ArrayList, as the cast below requires.
                CaptureSessionRegistry captureSessionRegistry = captureSession.registry;
                // Release every session registered before this one.
                Iterator it2 = ((ArrayList) captureSessionRegistry.listSessions()).iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    CaptureSession captureSession2 = (CaptureSession) it2.next();
                    // The walk stops at the failed session, so later sessions are untouched: with
                    // registry order A, B, C and a failure on B, only A is released in this loop,
                    // B was handled above, and C stays live.
                    if (captureSession2 == captureSession) {
                        break;
                    }
                    synchronized (captureSession2.lock) {
                        List list2 = captureSession2.releasables;
                        if (list2 != null) {
                            Iterator it3 = list2.iterator();
                            while (it3.hasNext()) {
                                ((ReleasableResource) it3.next()).release();
                            }
                            captureSession2.releasables = null;
                        }
                    }
                    captureSession2.resources.close();
                }
                // Only the failed session is removed, under the registry's own lock; the earlier
                // sessions just released stay registered.
                synchronized (captureSessionRegistry.lock) {
                    ((LinkedHashSet) captureSessionRegistry.sessions).remove(captureSession);
                }
                break;
            case 14:
                AnalyzerEvent.deliverError(th, (CameraController) this.target);
                break;
            default:
                AnalyzerEvent.deliverError(th, (ActionRunner) this.target);
                break;
        }
    }

    @Override
    public Object get() {
        // Target must be a CallbackHolder whose get returns a Context. That Context's package name
        // is returned, and a null name raises NullPointerException with a fixed message.
        String packageName = ((Context) ((CallbackHolder) this.target).get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    public void setCursorType(String type) {
        // The holder's primary object receives the icon as a PointerTarget and, below, supplies
        // the Context as a TouchView, so it must be both.
        PointerTarget pointerTarget = (PointerTarget) ((ProcessLockHolder) this.target).primary;
        // Cursor names mapped to PointerIcon type constants, built once.
        if (ProcessLockHolder.sharedCallback == null) {
            // The map sits in a static field, so it is built on the first call in the process and
            // shared by every adapter afterwards; several names share one value, such as allScroll
            // and move.
            CursorMap cursorMap = new CursorMap();
            cursorMap.put("alias", 1010);
            cursorMap.put("allScroll", 1013);
            cursorMap.put("basic", 1000);
            cursorMap.put("cell", 1006);
            cursorMap.put("click", 1002);
            cursorMap.put("contextMenu", 1001);
            cursorMap.put("copy", 1011);
            cursorMap.put("forbidden", 1012);
            cursorMap.put("grab", 1020);
            cursorMap.put("grabbing", 1021);
            cursorMap.put("help", 1003);
            cursorMap.put("move", 1013);
            cursorMap.put("none", 0);
            cursorMap.put("noDrop", 1012);
            cursorMap.put("precise", 1007);
            cursorMap.put("text", 1008);
            cursorMap.put("resizeColumn", 1014);
            cursorMap.put("resizeDown", 1015);
            cursorMap.put("resizeDownLeft", 1016);
            cursorMap.put("resizeDownRight", 1017);
            cursorMap.put("resizeLeft", 1014);
            cursorMap.put("resizeLeftRight", 1014);
            cursorMap.put("resizeRight", 1014);
            cursorMap.put("resizeRow", 1015);
            cursorMap.put("resizeUp", 1015);
            cursorMap.put("resizeUpDown", 1015);
            cursorMap.put("resizeUpLeft", 1017);
            cursorMap.put("resizeUpRight", 1016);
            cursorMap.put("resizeUpLeftDownRight", 1017);
            cursorMap.put("resizeUpRightDownLeft", 1016);
            cursorMap.put("verticalText", 1009);
            cursorMap.put("wait", 1004);
            cursorMap.put("zoomIn", 1018);
            cursorMap.put("zoomOut", 1019);
            ProcessLockHolder.sharedCallback = cursorMap;
        }
        // A name missing from the map, for example "pointer", falls back to 1000, the same value
        // as "basic".
        int iconType = ((Integer) ProcessLockHolder.sharedCallback.getOrDefault(type, 1000)).intValue();
        pointerTarget.setPointerIcon(PointerIcon.getSystemIcon(((TouchView) pointerTarget).getContext(), iconType));
    }

    /**
     * Target must be a RequestBuilder, as kind 4 creates; KeyMapper turns the Camera2 key into the
     * builder's option, and the value is stored with the given priority.
     */
    public void setRequestOption(CaptureRequest.Key key, Object obj, OptionPriority editorViewModel2) {
        ((RequestBuilder) this.target).putOption(KeyMapper.optionFor(key), editorViewModel2, obj);
    }

    @Override
    public void stopStream(StreamError error) {
        // Target must be a Streamer; its stop runs as a blocking coroutine call, and any exception
        // from it is only logged.
        Streamer streamer = (Streamer) this.target;
        try {
            CoroutineUtils.runAndWait(new BoundSuspendLambda(streamer, null, 1));
        } catch (Exception unused) {
            Log.e("BaseStreamer", "onStreamError: Can't stop stream", null);
        } finally {
            // Runs whether or not stopping succeeded, so when a camera is attached its streaming
            // flag is cleared and the error forwarded in every case.
            CameraViewController cameraViewController = streamer.camera;
            if (cameraViewController != null) {
                cameraViewController.streaming = false;
                ((ResultForwarder) cameraViewController.errorResult).forward(error);
            }
        }
    }

    public void writeByte2(byte b) {
        ((Parcel) this.target).writeByte(b);
    }

    public void writeFloat2(float f) {
        ((Parcel) this.target).writeFloat(f);
    }

    /**
     * Encodes a packed text unit as a type-code byte, followed by the float value only when the
     * unit type is non-zero. For example, an unspecified unit writes just byte 0, while a unit of
     * the second known kind writes byte 2 and then its value.
     */
    public void writeTextUnit(long textUnit) {
        long unitType = Session.unitType(textUnit);
        boolean isUnspecified = CacheStorage.isSame(unitType, 0L);
        // Unit type code: 0 unspecified, 1 and 2 for the two known unit kinds.
        int typeCode = isUnspecified ? 0 : CacheStorage.isSame(unitType, 4294967296L) ? 1 : CacheStorage.isSame(unitType, 8589934592L) ? 2 : 0;
        writeByte2((byte) typeCode);
        if (!CacheStorage.isSame(Session.unitType(textUnit), 0L)) {
            writeFloat2(Session.unitValue(textUnit));
        }
    }
}
