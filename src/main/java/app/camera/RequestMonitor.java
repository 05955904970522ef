/*
 * When enabled, tracks in-flight capture requests so a caller can wait for them or cancel them.
 * wrapCallback records one future per wrapped callback in a shared list and pairs a tracking
 * listener with the caller's callback. awaitPendingRequests joins every future in that list, and
 * cancelPending cancels each one. When disabled, callbacks pass through unchanged and nothing is
 * recorded.
 */
package app.camera;

import transitions.ClippingTransitionListener;

import app.runner.MapEntryView;

import template.editor.MultiTargetHandler;

import app.dispatch4.PatFetchContinuation;
import app.dispatch4.Session;

import adapter.CompactHashMap;

import app.core2.GooglePayHelpers;

import executors.CameraExecutor;

import futures.ResultValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import callbacks.FrameAvailableListener;

import android.hardware.camera2.CameraCaptureSession;
import android.util.Log;

public final class RequestMonitor {
    public final boolean enabled;
    /**
     * Written by wrapCallback and read by the other methods. The one-argument constructor makes it
     * a synchronizedList.
     */
    public final List pendingFutures;

    public RequestMonitor(boolean z) {
        this.pendingFutures = Collections.synchronizedList(new ArrayList());
        this.enabled = z;
    }

    public CameraCaptureSession.CaptureCallback wrapCallback(CameraCaptureSession.CaptureCallback captureListener) {
        if (!this.enabled) {
            return captureListener;
        }
        // The tracking listener's future is added to pendingFutures before the callback is
        // returned, so it is awaited even if no capture has started yet.
        ActivityCountingObserver requestListener = new ActivityCountingObserver(0);
        CompactHashMap resolver = (CompactHashMap) requestListener.future;
        this.pendingFutures.add(resolver);
        Log.d("RequestMonitor", "RequestListener " + requestListener + " monitoring " + this);
        // Built from this monitor, the tracking listener and the future, then attached to the
        // future's completion on the shared dispatcher.
        MapEntryView listener = new MapEntryView(this, requestListener, resolver, 1);
        CameraExecutor executor = GooglePayHelpers.getSharedDispatcher();
        resolver.delegate.addListener(listener, executor);
        // The tracking listener comes first in the list given to FrameAvailableListener, and the
        // caller's callback second.
        List list = Arrays.asList(new CameraCaptureSession.CaptureCallback[]{requestListener, captureListener});
        return new FrameAvailableListener(list);
    }

    public ResultValue awaitPendingRequests() {
        List requests = this.pendingFutures;
        // When nothing is pending, the shared EMPTY result is returned at once and no combined
        // future is built.
        if (requests.isEmpty()) {
            return app.dispatch4.CompactHashMap.EMPTY;
        }
        // Takes a copy of the list, so futures added or removed afterwards do not change the set
        // being awaited.
        Session all = PatFetchContinuation.allAsList(new ArrayList(requests));
        ClippingTransitionListener transformFn = new ClippingTransitionListener(2);
        CameraExecutor executor = GooglePayHelpers.getSharedDispatcher();
        return PatFetchContinuation.nonCancellationPropagating(PatFetchContinuation.transform(all, new MultiTargetHandler(transformFn, 6), executor));
    }

    public void cancelPending() {
        // Loops over a copy rather than the live list, so changes to pendingFutures during
        // cancellation do not affect the loop.
        LinkedList cancelled = new LinkedList(this.pendingFutures);
        while (!cancelled.isEmpty()) {
            ((ResultValue) Objects.requireNonNull((ResultValue) cancelled.poll())).cancel(true);
        }
    }

    /**
     * Stores the given list as it is. Because the other methods use it from several threads,
     * callers should pass a thread-safe list.
     */
    public RequestMonitor(List pendingFutures, boolean enabled) {
        this.pendingFutures = pendingFutures;
        this.enabled = enabled;
    }
}
