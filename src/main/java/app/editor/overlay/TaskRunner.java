/*
 * Runs one of many small deferred jobs, chosen by an integer kind, against a single subject
 * object. The constructor stores the pair, and run() casts the subject to the type its kind
 * expects before doing that job: dismissing a popup, deferring view updates until layout, flushing
 * marked metadata to a store, stopping pipeline stages, reporting Compose text changes, resetting
 * bandwidth estimates after a network change, restoring fragment view state, or retrying encoder
 * setup. Kinds 0 to 28 each have their own case, and any other value takes the encoder retry path.
 */
package app.editor.overlay;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.PopupWindow;

import androidx.camera.video.internal.compat.quirk.DeactivateEncoderSurfaceBeforeStopEncoderQuirk;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.z_2;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.work.CoroutineWorker;

import actions.ActionCallback;

import app.camera.ui.CameraViewModel;
import app.captions.CancelSessionResult;
import app.common.kotlin.Intrinsics;
import app.common.reflect.LibraryInternals;
import app.core2.ErrorHelpers;
import app.gl.MultiStateHolder;
import app.media.DecodeData;
import app.media.DecodeErrorData;
import app.media.EndOfStreamData;
import app.media.VideoDecoderWorker;
import app.timeline.TimelineZoomController;

import bandwidth.MeterHandle;
import bandwidth.SampleWindow;
import bandwidth.ThroughputEstimator;

import capture.SemanticsChangeReporter;

import com.fenriro.sdk.ve.media.CompletionState;
import com.fenriro.sdk.veui.ui.widget.QuizView;
import com.fenriro.sdk.veui.ui.widget.music.SoundWaveView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineEffectsContainerView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineVideoContainerView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.CountryCodes;
import com.google.android.gms.internal.mlkit_vision_face_bundled.o0_2;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import configs.StreamConfig;

import connectivity.DeviceConstants;
import connectivity.NetworkListener;

import decoding.DecoderCallback;

import deferred.DeferredAction;
import deferred.PendingValue;
import mapping.ValueMapper;

import androidx.customview.widget.ViewDragHelper;

import encoder.EncoderController;
import encoder.SetupRetry;
import encoder.SetupVideoTask;

import frames.FrameProcessor;

import inputs.FieldController;
import inputs.SelectionController;

import intmaps.IntKeyedMap;

import El.LazyValue;

import listeners.DeferredLayoutListener;

import maps.OutputMap;

import metadata.SessionMetadata;

import pipeline.PipelineOutput;
import pipeline.PipelineRunner;
import pipeline.PipelineStage;

import quirks.QuirkRegistry;

import recorder.RecordingController;

import requests.StreamRequest;

import scoped.ScopeEntry;
import scoped.ScopeKey;
import scoped.ScopedCache;

import scopes.ScopeRefresher;

import screens.ScreenController;

import semantics.NullValueProvider;

import sheets.SettleTracker;

import snapshots.ListItemState;
import snapshots.SemanticsSnapshot;

import store.KeyValueTable;
import store.MetadataStore;

import tasks.TaskWrapper;

import collections.CollectionUtils;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Pairs a kind with a subject; the subject must be of the type that kind's case casts to, or run()
 * throws ClassCastException.
 */
public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object subject;

    public TaskRunner(Object obj, int i) {
        this.kind = i;
        this.subject = obj;
    }

    @Override
    public final void run() {
        // Holds kind 9's table snapshot; it stays null when the table was not marked.
        Map map;
        int i = this.kind;
        // Doubles as a flag in kind 8: it stays 1 when a marked value was taken and drops to 0
        // when nothing was pending.
        int i2 = 1;
        Object target = this.subject;
        switch (i) {
            // Kind 0 dismisses the quiz view's popup window.
            case 0:
                QuizView quizView = (QuizView) target;
                int i3 = QuizView.m;
                ((PopupWindow) quizView.getPopupWindow()).dismiss();
                return;
            case 1:
                // Kind 1 updates the position at once when layout is complete and none is pending;
                // otherwise a layout-change listener defers the update to the next layout.
                OverlayView overlayView = (OverlayView) target;
                if (overlayView.isLaidOut() && !overlayView.isLayoutRequested()) {
                    OverlayView.updatePosition(overlayView);
                } else {
                    overlayView.addOnLayoutChangeListener(new DeferredLayoutListener(overlayView, 3));
                }
                // Layout is requested in both branches, so a deferred listener has a layout pass
                // to wait for.
                overlayView.requestLayout();
                return;
            // Kinds 2 and 3 hand work off: a deferred action is performed, or a pending value's
            // source is mapped and the result given to its consumer.
            case 2:
                DeferredAction.perform((DeferredAction) target);
                return;
            case 3:
                PendingValue pendingValue = (PendingValue) target;
                pendingValue.consumer.accept(ValueMapper.map(pendingValue.source));
                return;
            // Kind 4 applies the same laid-out check as kind 1 to the sound wave view, so the
            // waveform is only updated against a finished layout.
            case 4:
                SoundWaveView soundWaveView = (SoundWaveView) target;
                int i9 = SoundWaveView.ZERO;
                if (soundWaveView.isLaidOut() && !soundWaveView.isLayoutRequested()) {
                    SoundWaveView.Companion.updateWaveform(soundWaveView);
                } else {
                    soundWaveView.addOnLayoutChangeListener(new DeferredLayoutListener(soundWaveView, 4));
                }
                soundWaveView.requestLayout();
                return;
            // Kind 5 updates the controls before stopping the recording and resets the mute flag
            // last.
            case 5:
                CameraViewModel cameraViewModel = (CameraViewModel) target;
                cameraViewModel.updateControls();
                cameraViewModel.stopRecording();
                cameraViewModel.isMuted = false;
                return;
            case 6:
                TimelineEffectsContainerView timelineEffectsContainerView = (TimelineEffectsContainerView) target;
                if (timelineEffectsContainerView.Q != 0.0d) {
                    timelineEffectsContainerView.h();
                }
                // Kind 6 tells the zoom controller whether the container can still scroll up
                // (direction -1) and down (direction 1); with no controller attached, nothing more
                // happens.
                boolean canScrollVertically = timelineEffectsContainerView.canScrollVertically(-1);
                boolean canScrollVertically2 = timelineEffectsContainerView.canScrollVertically(1);
                TimelineZoomController timelineZoomController = timelineEffectsContainerView.b;
                if (timelineZoomController != null) {
                    timelineZoomController.setZoomEnabled(canScrollVertically, canScrollVertically2);
                    return;
                }
                return;
            // Kind 7 refreshes the video container's views.
            case 7:
                TimelineVideoContainerView timelineVideoContainerView = (TimelineVideoContainerView) target;
                int i15 = TimelineVideoContainerView.x0;
                timelineVideoContainerView.refreshViews();
                return;
            case 8:
                SessionMetadata sessionMetadata = (SessionMetadata) target;
                String str;
                // Kind 8: reading the value and clearing its mark happen together under the
                // reference's own lock; the value itself is kept and only the mark is cleared.
                synchronized (((AtomicMarkableReference) sessionMetadata.markedValue)) {
                    if (((AtomicMarkableReference) sessionMetadata.markedValue).isMarked()) {
                        str = (String) ((AtomicMarkableReference) sessionMetadata.markedValue).getReference();
                        ((AtomicMarkableReference) sessionMetadata.markedValue).set(str, false);
                    } else {
                        str = null;
                        i2 = 0;
                    }
                }
                // The store write happens outside the lock and only when a marked value was taken,
                // so a second run with no new mark writes nothing.
                if (i2 != 0) {
                    ((MetadataStore) sessionMetadata.store).writeValue((String) sessionMetadata.sessionKey, str);
                    return;
                }
                return;
            case 9:
                // Kind 9 clears the second reference first, then snapshots the marked key-value
                // table under the holder's lock.
                MultiStateHolder multiStateHolder = (MultiStateHolder) target;
                ((AtomicReference) multiStateHolder.second).set(null);
                synchronized (multiStateHolder) {
                    if (((AtomicMarkableReference) multiStateHolder.first).isMarked()) {
                        KeyValueTable keyValueTable = (KeyValueTable) ((AtomicMarkableReference) multiStateHolder.first).getReference();
                        synchronized (keyValueTable) {
                            // Entries are copied while the table is locked and wrapped
                            // unmodifiable, so later table changes do not alter the map handed to
                            // the store.
                            map = Collections.unmodifiableMap(new HashMap<>(keyValueTable.entries));
                        }
                        AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) multiStateHolder.first;
                        // Clears the mark but keeps the same table, so the next run writes only if
                        // the table has been marked again.
                        atomicMarkableReference.set((KeyValueTable) atomicMarkableReference.getReference(), false);
                    } else {
                        map = null;
                    }
                }
                // A null map means nothing was marked; otherwise the whole snapshot is written
                // under the third holder's session key with the holder's flag.
                if (map != null) {
                    SessionMetadata sessionMetadata2 = (SessionMetadata) multiStateHolder.third;
                    ((MetadataStore) sessionMetadata2.store).writeValues((String) sessionMetadata2.sessionKey, map, multiStateHolder.flag);
                    return;
                }
                return;
            // Kind 10 closes the pipeline stage.
            case 10:
                ((PipelineStage) target).close();
                return;
            case 11:
                PipelineRunner pipelineRunner = (PipelineRunner) target;
                // Kinds 11 and 14 set stopRequested before calling process(), so that processing
                // pass already sees the stop request.
                pipelineRunner.stopRequested = true;
                pipelineRunner.process();
                return;
            case 12:
                DecoderCallback decoderCallback = (DecoderCallback) target;
                AbstractMap outputs = (OutputMap) decoderCallback.outputs;
                // Kinds 12 and 15 refresh each output in the map; a null map is skipped.
                if (outputs != null) {
                    for (PipelineOutput output : (Collection<PipelineOutput>) outputs.values()) {
                        output.refresh();
                    }
                    return;
                }
                return;
            case 13:
                // Kind 13 reads the decoder's completion state between two log lines keyed by the
                // worker id.
                VideoDecoderWorker videoDecoderWorker = (VideoDecoderWorker) target;
                int i16 = videoDecoderWorker.getWorkerId();
                Log.d("VideoDecoderWorker", "Start decoding "+ i16);
                CompletionState decodeResult = videoDecoderWorker.getDecoder().getState();
                Log.d("VideoDecoderWorker", "Finish decoding "+ i16 + " - "+ decodeResult);
                // Only FINISHED counts as success and maps to end of stream; any other completion
                // state becomes an error result wrapping an IOException, and either result is
                // passed to the config's onResult with the worker.
                DecodeData decodeDataEndOfStreamData = decodeResult == CompletionState.FINISHED ? EndOfStreamData.INSTANCE : new DecodeErrorData(new IOException("Cant decode"));
                videoDecoderWorker.getConfig().onResult(videoDecoderWorker, decodeDataEndOfStreamData);
                return;
            case 14:
                FrameProcessor frameProcessor = (FrameProcessor) target;
                frameProcessor.stopRequested = true;
                frameProcessor.process();
                return;
            case 15:
                CancelSessionResult cancelSessionResult = (CancelSessionResult) target;
                AbstractMap outputs2 = (OutputMap) cancelSessionResult.outputs;
                if (outputs2 != null) {
                    for (PipelineOutput output2 : (Collection<PipelineOutput>) outputs2.values()) {
                        output2.refresh();
                    }
                    return;
                }
                return;
            case 16:
                SettleTracker settleTracker = (SettleTracker) target;
                // Kind 16 clears posted first so the tracker can be posted again; the drag helper
                // is read from a private SideSheetBehavior field by reflection and may be null.
                settleTracker.posted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settleTracker.behavior;
                ViewDragHelper dragHelper = (ViewDragHelper) LibraryInternals.get(sideSheetBehavior, SideSheetBehavior.class, "viewDragHelper");
                // Settling continues while the drag helper still moves. Once it stops, the state
                // is applied only when the state is 2 (settling).
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    settleTracker.continueSettling(settleTracker.targetState);
                } else if (sideSheetBehavior.getState() == 2) {
                    sideSheetBehavior.setState(settleTracker.targetState);
                }
                return;
            // Kind 17 compares the Compose semantics tree with the snapshots from the previous run
            // and reports text changes; when the reporter is inactive nothing runs and
            // pendingCheck is left as it is.
            case 17:
                SemanticsChangeReporter semanticsChangeReporter = (SemanticsChangeReporter) target;
                boolean active = semanticsChangeReporter.isActive();
                IntKeyedMap previousSnapshots = semanticsChangeReporter.previousSnapshots;
                AndroidComposeView androidComposeView = semanticsChangeReporter.view;
                if (active) {
                    // Measure and layout are forced first so the semantics tree read below
                    // reflects the latest layout.
                    androidComposeView.measureAndLayout(true);
                    // Structure is compared before node properties, both from the current unmerged
                    // root against the stored root snapshot.
                    semanticsChangeReporter.compareStructure(androidComposeView.getSemanticsOwner().getUnmergedRootSemanticsNode(), semanticsChangeReporter.rootSnapshot);
                    semanticsChangeReporter.compareNodes(androidComposeView.getSemanticsOwner().getUnmergedRootSemanticsNode(), semanticsChangeReporter.rootSnapshot);
                    IntKeyedMap currentNodes = semanticsChangeReporter.currentNodes();
                    NullValueProvider nullValueProvider = NullValueProvider.INSTANCE;
                    int[] iArr = currentNodes.keys;
                    long[] jArr = currentNodes.metadata;
                    // Words 0 through metadata.length - 2 are scanned; an array of fewer than two
                    // words skips the scan.
                    int length = jArr.length - 2;
                    // Visits every occupied slot: each metadata word holds eight control bytes
                    if (length >= 0) {
                        int i19 = 0;
                        while (true) {
                            long j = jArr[i19];
                            // The mask keeps bit 7 of a byte only when that byte's bit 7 is set
                            // and its bit 0 is clear; if all eight bytes match, the word has no
                            // occupied slot and is skipped.
                            if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                                // Slots in this word: 8 normally, 7 on the last word, because
                                // ~(i19 - length) >>> 31 is 1 only when i19 equals length; e.g.
                                // with length 2, words 0 and 1 give 8 and word 2 gives 7.
                                int i20 = 8 - (~(i19 - length) >>> 31);
                                for (int i21 = 0; i21 < i20; i21++) {
                                    // A control byte below 128 marks an occupied slot whose key
                                    // sits at index word * 8 + slot; the word is shifted right by
                                    // 8 after each slot to expose the next byte.
                                    if ((j & 0xffL) < 128L) {
                                        int i22 = iArr[(i19 << 3) + i21];
                                        SemanticsSnapshot previousSnapshot = (SemanticsSnapshot) previousSnapshots.get(i22);
                                        ListItemState listItemState = (ListItemState) currentNodes.get(i22);
                                        SemanticsNode semanticsNode;
                                        if (listItemState != null) {
                                            semanticsNode = listItemState.semanticsNode;
                                        } else {
                                            semanticsNode = null;
                                        }
                                        // A current key with no node is treated as an error:
                                        // ErrorHelpers.fail is called and the throw follows.
                                        if (semanticsNode == null) {
                                            ErrorHelpers.fail("no value for specified key");
                                            throw null;
                                        }
                                        // A node with no previous snapshot is new, so its first
                                        // text is reported whenever its config holds the Text key;
                                        // String.valueOf turns a null or missing first element
                                        // into the string "null".
                                        if (previousSnapshot == null) {
                                            for (Map.Entry entry : semanticsNode.getUnmergedConfig$ui_release()) {
                                                Object key = entry.getKey();
                                                SemanticsProperties properties = SemanticsProperties.INSTANCE;
                                                if (Intrinsics.areEqual(key, properties.getText())) {
                                                    List list = semanticsNode.getUnmergedConfig$ui_release().getOrElseNullable(properties.getText(), nullValueProvider);
                                                    AnnotatedString firstText = list != null ? (AnnotatedString) CollectionUtils.firstOrNull(list) : null;
                                                    semanticsChangeReporter.reportTextChange(semanticsNode.getId(), String.valueOf(firstText));
                                                }
                                            }
                                        } else {
                                            for (Map.Entry entry : semanticsNode.getUnmergedConfig$ui_release()) {
                                                SemanticsPropertyKey key = (SemanticsPropertyKey) entry.getKey();
                                                SemanticsProperties properties = SemanticsProperties.INSTANCE;
                                                if (Intrinsics.areEqual(key, properties.getText())) {
                                                    List previousList = previousSnapshot.config.getOrElseNullable(properties.getText(), nullValueProvider);
                                                    AnnotatedString previousText = previousList != null ? (AnnotatedString) CollectionUtils.firstOrNull(previousList) : null;
                                                    List currentList = semanticsNode.getUnmergedConfig$ui_release().getOrElseNullable(properties.getText(), nullValueProvider);
                                                    AnnotatedString currentText;
                                                    if (currentList != null) {
                                                        currentText = (AnnotatedString) CollectionUtils.firstOrNull(currentList);
                                                    } else {
                                                        currentText = null;
                                                    }
                                                    // For a known node, the first text entries of the
                                                    // old snapshot and the current config are compared,
                                                    // and a change is reported only when they differ,
                                                    // e.g. a label going from "Play" to "Pause" is
                                                    // reported but an unchanged label is not.
                                                    if (!Intrinsics.areEqual(previousText, currentText)) {
                                                        semanticsChangeReporter.reportTextChange(semanticsNode.getId(), String.valueOf(currentText));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    j >>= 8;
                                }
                                // A slot count below 8 means the last word was just handled, so
                                // the scan ends.
                                if (i20 != 8) {
                                    break;
                                }
                            }
                            if (i19 == length) {
                                break;
                            } else {
                                i19++;
                            }
                        }
                    }
                    // Snapshots are cleared and rebuilt from the current nodes, so nodes that
                    // disappeared are dropped and the next run compares against this run's state.
                    previousSnapshots.clear();
                    IntKeyedMap currentNodes2 = semanticsChangeReporter.currentNodes();
                    int[] iArr2 = currentNodes2.keys;
                    Object[] objArr = currentNodes2.values;
                    long[] jArr2 = currentNodes2.metadata;
                    int length2 = jArr2.length - 2;
                    if (length2 >= 0) {
                        int i23 = 0;
                        while (true) {
                            long j2 = jArr2[i23];
                            if ((~j2 << 7 & j2 & 0x8080808080808080L) != -9187201950435737472L) {
                                int i24 = 8 - (~(i23 - length2) >>> 31);
                                for (int i25 = 0; i25 < i24; i25++) {
                                    if ((j2 & 0xffL) < 128L) {
                                        int i26 = (i23 << 3) + i25;
                                        int nodeId = iArr2[i26];
                                        ListItemState listItemState2 = (ListItemState) objArr[i26];
                                        // Each new snapshot pairs the node with the current node
                                        // map as it stands at this point.
                                        previousSnapshots.put(nodeId, new SemanticsSnapshot(listItemState2.semanticsNode, semanticsChangeReporter.currentNodes()));
                                    }
                                    j2 >>= 8;
                                }
                                if (i24 != 8) {
                                    break;
                                }
                            }
                            if (i23 == length2) {
                                break;
                            } else {
                                i23++;
                            }
                        }
                    }
                    // The root snapshot is replaced and pendingCheck cleared only after all
                    // comparisons and the rebuild are done.
                    semanticsChangeReporter.rootSnapshot = new SemanticsSnapshot(androidComposeView.getSemanticsOwner().getUnmergedRootSemanticsNode(), semanticsChangeReporter.currentNodes());
                    semanticsChangeReporter.pendingCheck = false;
                    return;
                }
                return;
            case 18:
                // Kind 18 ends at once when the meter reference has been cleared; otherwise the
                // new network type is applied to the throughput estimator under its lock.
                NetworkListener networkListener = (NetworkListener) target;
                MeterHandle meterHandle = networkListener.meterRef.get();
                if (meterHandle != null) {
                    int networkType = networkListener.monitor.getNetworkType();
                    ThroughputEstimator estimator = meterHandle.estimator;
                    synchronized (estimator) {
                        int previousType = estimator.networkType;
                        // The estimator changes only if its previous type is 0 or it resets on
                        // network changes, and then only when the type differs or no country code
                        // is known; e.g. previous 0 and new 2 applies, while previous 2 with
                        // resetOnNetworkChange false is left unchanged.
                        if ((previousType == 0 || estimator.resetOnNetworkChange) && (previousType != networkType || estimator.countryCode == null)) {
                            estimator.networkType = networkType;
                            // For types 1, 0 and 8 only the stored type changes; the country code,
                            // bitrate estimate and samples stay as they were.
                            if (networkType != 1 && networkType != 0 && networkType != 8) {
                                // The country code is computed once: from the telephony network
                                // country when a context, a telephony service and a non-empty ISO
                                // code exist, otherwise from the default locale's country.
                                if (estimator.countryCode == null) {
                                    Context context = estimator.context;
                                    String deviceDescription = DeviceConstants.DESCRIPTION;
                                    String countryCode;
                                    TelephonyManager telephonyManager;
                                    String networkCountryIso;
                                    if (context != null
                                            && (telephonyManager = (TelephonyManager) context.getSystemService("phone")) != null
                                            && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                        countryCode = CountryCodes.d(networkCountryIso);
                                    } else {
                                        countryCode = CountryCodes.d(Locale.getDefault().getCountry());
                                    }
                                    estimator.countryCode = countryCode;
                                }
                                // The estimate restarts from the initial bitrate for this type,
                                // and the partly filled sample is reported with its elapsed time
                                // only while transfers are active, otherwise with 0 ms.
                                estimator.bitrateEstimate = estimator.initialBitrate(networkType);
                                estimator.clock.getClass();
                                long jElapsedRealtime = SystemClock.elapsedRealtime();
                                estimator.reportTransfer(estimator.activeTransfers > 0 ? (int) (jElapsedRealtime - estimator.sampleStartMs) : 0, estimator.sampleBytes, estimator.bitrateEstimate);
                                // The sample start, byte counters and sample window are then
                                // reset, so later estimates count only from this network change.
                                estimator.sampleStartMs = jElapsedRealtime;
                                estimator.sampleBytes = 0L;
                                estimator.totalBytes = 0L;
                                estimator.totalElapsedMs = 0L;
                                SampleWindow sampleWindow = estimator.samples;
                                sampleWindow.entries.clear();
                                sampleWindow.lastIndex = -1;
                                sampleWindow.count = 0;
                                sampleWindow.total = 0;
                            }
                        }
                    }
                    return;
                }
                return;
            // Kind 19: when the work's future was cancelled, the coroutine job is cancelled as
            // well, with no cause.
            case 19:
                if (((CoroutineWorker) target).getFuture$work_runtime_release().isCancelled()) ((CoroutineWorker) target).getJob$work_runtime_release().cancel((java.util.concurrent.CancellationException) null);
                return;
            case 20:
                // Kinds 20, 21 and 23 each make one call on the subject.
                ScreenController screenController = (ScreenController) target;
                Intrinsics.checkNotNullParameter(screenController, "this$0");
                screenController.reload();
                return;
            case 21:
                ((ActionCallback) target).invoke();
                return;
            case 22:
                // Kind 22 runs prepare() before taking the cache lock; then each selected key, or
                // every cached key when no selection is set, has its entry refreshed, and selected
                // keys missing from the cache are skipped.
                ScopeRefresher scopeRefresher = (ScopeRefresher) target;
                scopeRefresher.prepare();
                ScopedCache scopedCache = (ScopedCache) scopeRefresher.cache;
                Set selectedKeys = (HashSet) scopeRefresher.selectedKeys;
                synchronized (scopedCache.lock) {
                    for (Iterator iterator = (selectedKeys == null ? scopedCache.entries.keySet() : selectedKeys).iterator(); iterator.hasNext();) {
                        ScopeKey scopeKey = (ScopeKey) iterator.next();
                        if (scopedCache.entries.containsKey(scopeKey)) {
                            scopedCache.refresh(scopedCache.entries.get(scopeKey));
                        }
                    }
                }
                return;
            case 23:
                ((SelectionController) target).updateState(true);
                return;
            case 24:
                FieldController fieldController = (FieldController) target;
                // Kind 24 reads the popup state once, so updateState and the stored popupShowing
                // flag see the same value.
                boolean isPopupShowing = fieldController.autoCompleteView.isPopupShowing();
                fieldController.updateState(isPopupShowing);
                fieldController.popupShowing = isPopupShowing;
                return;
            // Kind 25 requests a fresh layout of the text field's edit text.
            case 25:
                ((TextInputLayout) target).getEditText().requestLayout();
                return;
            // Kind 26 reads the fragment's view lifecycle owner and saved view-state bundle
            // through reflection, restores that bundle into the owner's saved-state controller,
            // then nulls the field so the same state is not restored twice.
            case 26:
                z_2 savedStateOwner = (z_2) target;
                SavedStateRegistryOwner stateController = (SavedStateRegistryOwner) LibraryInternals.get(savedStateOwner, Fragment.class, "mViewLifecycleOwner");
                Bundle bundle = (Bundle) LibraryInternals.get(savedStateOwner, Fragment.class, "mSavedViewRegistryState");
                ((SavedStateRegistryController) LibraryInternals.get(stateController, stateController.getClass(), "mSavedStateRegistryController")).performRestore(bundle);
                LibraryInternals.set(savedStateOwner, Fragment.class, "mSavedViewRegistryState", null);
                return;
            // Kind 27 dispatches pause before stop, keeping the lifecycle events in order.
            case 27:
                ((ProcessLifecycleOwner) target).dispatchPauseIfNeeded$lifecycle_process_release(); ((ProcessLifecycleOwner) target).dispatchStopIfNeeded$lifecycle_process_release();
                return;
            // Kind 28 always logs the timeout, but the encoder's streaming-timeout handling runs
            // only when the deactivate-encoder-surface quirk is registered.
            case 28:
                RecordingController recordingController = (RecordingController) target;
                o0_2.b("Recorder", "The source didn't become non-streaming before timeout. Waited 1000ms");
                if (QuirkRegistry.instance.get(DeactivateEncoderSurfaceBeforeStopEncoderQuirk.class) != null) {
                    EncoderController.onStreamingTimeout(recordingController);
                    return;
                }
                return;
            // Any kind other than 0 to 28 lands here and expects a TaskWrapper carrying a
            // SetupRetry.
            default:
                SetupRetry setupRetry = (SetupRetry) ((TaskWrapper) target).payload;
                // A cancelled retry does nothing; otherwise the attempt number is logged and a
                // SetupVideoTask is queued on the encoder's executor to run once the setup future
                // completes.
                if (!setupRetry.cancelled) {
                    o0_2.b("Recorder", "Retry setupVideo #" + setupRetry.attempt);
                    StreamRequest streamRequest = (StreamRequest) setupRetry.request;
                    StreamConfig streamConfig = (StreamConfig) setupRetry.config;
                    EncoderController encoderController = (EncoderController) setupRetry.controller;
                    encoderController.setupFuture().addListener(new SetupVideoTask(setupRetry, streamRequest, streamConfig, 0), encoderController.executor);
                }
                return;
        }
    }
}
