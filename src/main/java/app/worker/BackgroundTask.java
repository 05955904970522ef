/*
 * Runs one of many unrelated background jobs, chosen by the kind code fixed at construction, with
 * three untyped slots (primary, secondary, tertiary) whose meaning depends on that kind. run()
 * switches on kind, and each case casts the slots to the types it expects, so a task built with
 * slots that don't match its kind fails with ClassCastException when it runs. Kind 0 delegates to
 * handleStorageCall, which answers a key-value storage method call. Kind 9 delegates to
 * getWorkSpecsByTag and completes the future that its constructor put in primary. Most other kinds
 * hand work to measurement, messaging, metrics or view objects and finish in one pass. The default
 * branch steps a header fling and reposts itself while the scroller is still moving.
 */
package app.worker;

import converters.PatFetchContinuation;

import messaging.AndroidPaintDelegate;
import messaging.CaptionSegment;
import messaging.CaptionsRepository;
import messaging.MessageRequest;
import messaging.SizeCalculator;

import checkout.CheckoutStateHolder;

import app.session2.SensitiveViewRegistry;

import callbacks.MubertService;

import app.common.kotlin.ClippingTrackEvent;
import app.common.kotlin.NullChecks;

import work.core.BackoffPolicy;
import work.core.Logger2;
import work.core.NetworkType;
import work.core.WorkConstraints;
import work.core.WorkData;
import work.core.WorkState;

import workruntime.ClippingAnimationListener;
import workruntime.MapEntryView;
import workruntime.WorkProcessor;

import executors.TaskExecutor;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;
import app.common.reflect.LibraryInternals;

import app.integration.MediaPipelineHolder;

import com.adjust.sdk.scheduler.AsyncTaskExecutor;
import com.google.android.gms.internal.measurement.EventEvaluator;
import com.google.android.gms.internal.measurement.BlockingResultReceiver;
import com.google.android.gms.internal.measurement.EvaluationEvent;
import com.google.android.gms.internal.mlkit_vision_face_bundled.Q6;
import com.google.android.material.appbar.AppBarLayout;

import app.core2.DispatchTask;
import app.core2.PercentileStats;
import app.core2.SessionOrchestrator;
import app.core2.WrappedList;

import metrics.EffectsSheetItem;
import metrics.ErrorResult;
import metrics.GroupedValues;
import metrics.KeyView;
import metrics.MetricKey;
import metrics.MetricsAggregator;
import metrics.RandomAccessWrappedList;
import metrics.StatsSnapshot;
import metrics.TraceType;
import metrics.ValueMap;

import workspec.AnimationSettings;
import workspec.WorkSpecMappers;
import workspec.WorkSpecRecord;

import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.RandomAccess;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import measurement.AppConfigStore;
import measurement.BackoffState;
import measurement.CancelError;
import measurement.ConditionalEntry;
import measurement.MeasurementHost;
import measurement.EventNames;
import measurement.EventParams;
import measurement.EventRecord;
import measurement.GenerateTrackAction;
import measurement.GenerateTrackTask;
import measurement.ImagesEditorFragment;
import measurement.InstanceIdHolder;
import measurement.JobHost;
import measurement.ListItemState;
import measurement.MeasurementDatabase;
import measurement.MeasurementEngine;
import measurement.MeasurementLog;
import measurement.MeasurementPrefs;
import measurement.MeasurementUtils;
import measurement.QueuedBatch;
import measurement.ResultDispatcher;
import measurement.ServiceConnector;
import measurement.SessionConfig;
import measurement.UploadStatus;
import measurement.UserPropertyUpdate;

import registry.CompactHashMap;
import registry.Registration;

import tasks.Callback;
import tasks.EditorFragment;

import roomdb.BoundQuery;
import androidx.room.RoomDatabase;

import channel.CacheStorage;

import preview.PreDrawHook;

import privacy.MaskState;
import privacy.MaskingStats;
import app.occlusion.RootViewKey;

import gallery.MediaSaver;

import replies.Reply;

import reports.ReportQueue;

import crash.CrashReport;

import packages.ComponentToggle;

import futures.SettableResult;

import workparams.StartParams;

import tracing.TraceSettings;

import capture.CaptureSessionRegistry;

import imaging.ImageWrapper;

import upload.UploadTask;

import dispatch.PostResultTask;

import calls.PendingCall;

import scroll.HeaderScrollBehavior;

import time.TimeSource;

/**
 * Runnable that performs one of several background jobs, selected by {@link #kind}.
 */
public final class BackgroundTask implements Runnable {

    /**
     * Selects the branch of run(); it is final, so a task always performs the same job. Values 0
     * to 21 pick an explicit case, and any other value falls to the default header-scroll branch.
     * For example, the no-argument constructor sets 20, and the (processor, entry, params)
     * constructor sets 8.
     */
    public final int kind;

    /**
     * First untyped slot; its type depends on kind. Kind 9 holds the SettableResult that receives
     * the query result, kind 15 holds the AtomicReference used as both result holder and monitor,
     * and the default branch holds the CoordinatorLayout.
     */
    public Object primary;

    /**
     * Second untyped slot, typed per kind. For example, kind 0 holds the result handler, kind 20
     * the callback and kind 21 the Handler that receives the posted result.
     */
    public Object secondary;

    /**
     * Third untyped slot, typed per kind. For example, kind 0 holds the storage plugin, kind 1 the
     * CountDownLatch, kind 9 the tag string and kind 20 the Handler to post to.
     */
    public Object tertiary;

    /**
     * Sets kind 20 and leaves every slot null, so the public slots must be filled before run().
     * The kind 20 branch ends by posting to the Handler in tertiary, and a null there throws
     * NullPointerException.
     */
    public BackgroundTask() {
        this.kind = 20;
    }

    /**
     * Kind 0 handler. primary is the incoming call (method name plus an arguments map), secondary
     * receives the answer and tertiary owns the storage. The options map from the call is applied
     * before any method is dispatched, so every operation runs with the caller's current options.
     * Each known method answers exactly once and returns. Unknown names break out of the switch
     * and get notImplemented.
     */
    private void handleStorageCall() {
        CacheStorage call = (CacheStorage) this.primary;
        ResultHandler result = (ResultHandler) this.secondary;
        StoragePlugin plugin = (StoragePlugin) this.tertiary;
        // Only failures of the requested operation itself may trigger a reset.
        boolean resetOnError = false;
        try {
            plugin.storage.options = (Map) ((Map) call.arguments).get("options");
            plugin.storage.applyOptions();
            SecureStorage storage = plugin.storage;
            // The option only counts when its value equals the string "true", so a Boolean true
            // value leaves reset disabled. If the key is present with a null value, calling equals
            // on null throws; the generic catch then sees resetOnError still false and reports an
            // error.
            resetOnError = ((Map) storage.options).containsKey("resetOnError")
                    && ((Map) storage.options).get("resetOnError").equals("true");
            switch (call.method) {
                case "delete": {
                    // The stored key comes from keyFor using both plugin and call. Removing a key
                    // that is absent still answers success with null. apply() writes
                    // asynchronously, so the reply can arrive before the change reaches disk.
                    String key = StoragePlugin.keyFor(plugin, call);
                    SecureStorage target = plugin.storage;
                    target.ensureInitialized();
                    SharedPreferences.Editor editor = ((SharedPreferences) target.preferences).edit();
                    editor.remove(key);
                    editor.apply();
                    result.success(null);
                    return;
                }
                case "deleteAll": {
                    SecureStorage target = plugin.storage;
                    target.ensureInitialized();
                    SharedPreferences.Editor editor = ((SharedPreferences) target.preferences).edit();
                    // clear() wipes every entry, including the two algorithm entries. When
                    // encrypted preferences are not in use, those two entries are written back
                    // from the cipher's fields in the same editor, so a cleared store still
                    // carries them.
                    editor.clear();
                    if (!target.usesEncryptedPreferences()) {
                        com.it_nomads.fluttersecurestorage.ciphers.e_2 cipher = (com.it_nomads.fluttersecurestorage.ciphers.e_2) target.storageCipher;
                        editor.putString("FlutterSecureSAlgorithmKey", cipher.c.name());
                        editor.putString("FlutterSecureSAlgorithmStorage", cipher.d.name());
                    }
                    editor.apply();
                    result.success(null);
                    return;
                }
                case "read": {
                    String key = StoragePlugin.keyFor(plugin, call);
                    SecureStorage target = plugin.storage;
                    target.ensureInitialized();
                    // Presence is checked first, so an absent key answers null without touching
                    // decrypt. A present value is returned as stored when encrypted preferences
                    // are in use, and otherwise passes through decrypt.
                    if (((SharedPreferences) target.preferences).contains(key)) {
                        SecureStorage reader = plugin.storage;
                        reader.ensureInitialized();
                        String string = ((SharedPreferences) reader.preferences).getString(key, null);
                        result.success(!reader.usesEncryptedPreferences() ? reader.decrypt(string) : string);
                        return;
                    }
                    result.success(null);
                    return;
                }
                case "write": {
                    String key = StoragePlugin.keyFor(plugin, call);
                    String value = (String) ((Map) call.arguments).get("value");
                    // A missing or null "value" argument is refused with error code "null" and
                    // nothing is written. Only non-null strings reach write().
                    if (value != null) {
                        plugin.storage.write(key, value);
                        result.success(null);
                        return;
                    }
                    result.error("null", null, null);
                    return;
                }
                case "containsKey": {
                    String key = StoragePlugin.keyFor(plugin, call);
                    SecureStorage target = plugin.storage;
                    target.ensureInitialized();
                    // Answers a Boolean presence flag without reading or decrypting the stored
                    // value.
                    result.success(((SharedPreferences) target.preferences).contains(key));
                    return;
                }
                case "readAll":
                    // Returns whatever readAll builds; its shape is defined by SecureStorage.
                    result.success(plugin.storage.readAll());
                    return;
                default:
                    break;
            }
            // Reached only through the default break, since every recognised method returns before
            // this line.
            result.notImplemented();
        } catch (FileNotFoundException e) {
            // On this path the exception is only logged, and neither success nor error is sent to
            // the result handler.
            Log.i("Creating sharedPrefs", e.getLocalizedMessage());
        } catch (Exception e) {
            // With resetOnError set, any other failure wipes the store exactly as deleteAll does
            // and answers success with "Data has been reset" instead of an error. If the reset
            // itself throws, the reply carries that second exception's stack trace, and the
            // original exception is not reported.
            if (resetOnError) {
                try {
                    SecureStorage target = plugin.storage;
                    target.ensureInitialized();
                    SharedPreferences.Editor editor = ((SharedPreferences) target.preferences).edit();
                    editor.clear();
                    if (!target.usesEncryptedPreferences()) {
                        com.it_nomads.fluttersecurestorage.ciphers.e_2 cipher = (com.it_nomads.fluttersecurestorage.ciphers.e_2) target.storageCipher;
                        editor.putString("FlutterSecureSAlgorithmKey", cipher.c.name());
                        editor.putString("FlutterSecureSAlgorithmStorage", cipher.d.name());
                    }
                    editor.apply();
                    result.success("Data has been reset");
                } catch (Exception resetError) {
                    StringWriter writer = new StringWriter();
                    resetError.printStackTrace(new PrintWriter(writer));
                    result.error("Exception encountered", call.method, writer.toString());
                }
                return;
            }
            // The error reply uses code "Exception encountered", puts the method name as the
            // message and the full stack trace text as details.
            StringWriter writer = new StringWriter();
            e.printStackTrace(new PrintWriter(writer));
            result.error("Exception encountered", call.method, writer.toString());
        }
    }

    /**
     * Loads every work spec that has a worktag row with the given tag, together with its tags and
     * progress, and returns them through WorkSpecMappers.MAPPER. All reads run inside one
     * transaction, so the spec rows and the bulk tag and progress lookups see the same database
     * state. Kind 9 of run() calls this and delivers the list or the thrown error to the future in
     * primary.
     */
    public List getWorkSpecsByTag() {
        AnimationSettings dao = ((ClippingAnimationListener) this.secondary).workDatabase.workSpecDao();
        String tag = (String) this.tertiary;
        RoomDatabase database = (WorkDatabase_Impl) dao.database;
        // One bind argument. The column order in this SELECT fixes the cursor indices read below:
        // 0 is id, 1 state, 2 output, and so on up to 21 stop_reason.
        BoundQuery query = BoundQuery.acquire(1,
                "SELECT id, state, output, run_attempt_count, generation, required_network_type, requires_charging,requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN\n            (SELECT work_spec_id FROM worktag WHERE tag=?)");
        if (tag == null) {
            // SQL compares tag=NULL as never true, so a null tag yields an empty result rather
            // than every untagged spec.
            query.bindNull(1);
        } else {
            query.bindString(1, tag);
        }
        // Room's check that throws when called on the main thread; it must run before the
        // transaction opens.
        database.assertNotMainThread();
        database.beginTransaction();
        ArrayList list;
        try {
            Cursor cursor = SessionOrchestrator.query(database, query, true);
            try {
                // The first pass collects each distinct id as a key with an empty list, so
                // loadTags and loadProgress can fill all of them in two bulk lookups instead of
                // one query per row. Duplicate ids share a single list.
                HashMap tagsById = new HashMap<>();
                HashMap progressById = new HashMap<>();
                while (cursor.moveToNext()) {
                    String id = cursor.getString(0);
                    if ((ArrayList) tagsById.get(id) == null) {
                        tagsById.put(id, new ArrayList<>());
                    }
                    String progressId = cursor.getString(0);
                    if ((ArrayList) progressById.get(progressId) == null) {
                        progressById.put(progressId, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row so the second while loop starts again at row 0
                // after the first pass left the cursor at the end.
                cursor.moveToPosition(-1);
                dao.loadTags(tagsById);
                dao.loadProgress(progressById);
                // Pre-sized to the row count because the second pass adds exactly one record per
                // row.
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    boolean idIsNull = cursor.isNull(0);
                    // Stays null when content_uri_triggers (column 12) is NULL, and toTriggers
                    // receives that null.
                    byte[] triggerBytes = null;
                    String id = idIsNull ? null : cursor.getString(0);
                    // Integer columns become enums through the converters. The requirement columns
                    // become booleans by comparison with zero, so a stored 0 gives false and a
                    // stored 1 gives true.
                    WorkState state = PatFetchContinuation.toState(cursor.getInt(1));
                    WorkData output = WorkData.fromBytes(cursor.isNull(2) ? null : cursor.getBlob(2));
                    int runAttemptCount = cursor.getInt(3);
                    int generation = cursor.getInt(4);
                    long initialDelay = cursor.getLong(13);
                    long intervalDuration = cursor.getLong(14);
                    long flexDuration = cursor.getLong(15);
                    BackoffPolicy backoffPolicy = PatFetchContinuation.toBackoffPolicy(cursor.getInt(16));
                    long backoffDelay = cursor.getLong(17);
                    long lastEnqueueTime = cursor.getLong(18);
                    int periodCount = cursor.getInt(19);
                    long nextScheduleOverride = cursor.getLong(20);
                    int stopReason = cursor.getInt(21);
                    NetworkType networkType = PatFetchContinuation.toNetworkType(cursor.getInt(5));
                    boolean requiresCharging = cursor.getInt(6) != 0;
                    boolean requiresDeviceIdle = cursor.getInt(7) != 0;
                    boolean requiresBatteryNotLow = cursor.getInt(8) != 0;
                    boolean requiresStorageNotLow = cursor.getInt(9) != 0;
                    long triggerContentUpdateDelay = cursor.getLong(10);
                    long triggerMaxContentDelay = cursor.getLong(11);
                    if (!cursor.isNull(12)) {
                        triggerBytes = cursor.getBlob(12);
                    }
                    LinkedHashSet triggers = PatFetchContinuation.toTriggers(triggerBytes);
                    WorkConstraints constraints = new WorkConstraints(networkType, requiresCharging, requiresDeviceIdle,
                            requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay,
                            triggerMaxContentDelay, triggers);
                    // Lookups normally hit because the first pass registered every id. The
                    // empty-list fallbacks still guarantee that the record never receives null tag
                    // or progress lists.
                    ArrayList tags = (ArrayList) tagsById.get(cursor.getString(0));
                    if (tags == null) {
                        tags = new ArrayList<>();
                    }
                    ArrayList progress = (ArrayList) progressById.get(cursor.getString(0));
                    if (progress == null) {
                        progress = new ArrayList<>();
                    }
                    list.add(new WorkSpecRecord(id, state, output, initialDelay, intervalDuration, flexDuration,
                            constraints, runAttemptCount, backoffPolicy, backoffDelay, lastEnqueueTime, periodCount,
                            generation, nextScheduleOverride, stopReason, tags, progress));
                }
                // Marked successful only after every row is built. Any exception skips this line,
                // and endTransaction then ends the transaction without committing.
                database.setTransactionSuccessful();
            } finally {
                // Cursor and query are released even when building a record throws. The outer
                // finally ends the transaction after them.
                cursor.close();
                query.release();
            }
        } finally {
            database.endTransaction();
        }
        // The mapping runs after the transaction has closed, on the fully built record list.
        return (List) WorkSpecMappers.MAPPER.apply(list);
    }

    @Override
    public final void run() {
        // Each case reads the slots in the layout that its constructor or caller stored, and
        // returns when done.
        switch (this.kind) {
            case 0:
                handleStorageCall();
                return;

            case 1: {
                SizeCalculator message = (SizeCalculator) this.secondary;
                Intent intent = message.intent;
                // The message id comes from "google.message_id" with "message_id" as a fallback.
                // When both are absent or empty, no request is sent and the task comes from
                // Q6.e(null).
                String messageId = intent.getStringExtra("google.message_id");
                EditorFragment task;
                if (TextUtils.isEmpty(messageId == null ? intent.getStringExtra("message_id") : messageId)) {
                    task = Q6.e(null);
                } else {
                    // The bundle carries the message id, the product id only when that extra
                    // exists (the 0 default is never used because hasExtra is checked first), and
                    // supports_message_handled set to true.
                    Bundle bundle = new Bundle();
                    Intent idIntent = message.intent;
                    String id = idIntent.getStringExtra("google.message_id");
                    bundle.putString("google.message_id", id == null ? idIntent.getStringExtra("message_id") : id);
                    Intent productIntent = message.intent;
                    Integer productId = null;
                    if (productIntent.hasExtra("google.product_id")) {
                        productId = productIntent.getIntExtra("google.product_id", 0);
                    }
                    if (productId != null) {
                        bundle.putInt("google.product_id", productId);
                    }
                    Context context = (Context) this.primary;
                    bundle.putBoolean("supports_message_handled", true);
                    AndroidPaintDelegate client = AndroidPaintDelegate.getInstance(context);
                    int requestId;
                    // The id is read and then incremented under the client's lock, so two
                    // concurrent senders get distinct ids. If nextRequestId is 5, this request
                    // uses 5 and the next one gets 6.
                    synchronized (client) {
                        requestId = client.nextRequestId++;
                    }
                    task = client.send(new MessageRequest(requestId, 2, bundle, 0));
                }
                // Whichever task was chosen, the latch from tertiary is handed to a
                // CaptionsRepository listener attached with CaptionSegment.DIRECT.
                CountDownLatch latch = (CountDownLatch) this.tertiary;
                task.addListener(CaptionSegment.DIRECT, new CaptionsRepository(latch));
                return;
            }

            case 2: {
                // Each of the three holders is cleared to null after its callback is removed. This
                // makes a repeated run a no-op and drops the references the holders kept.
                ClippingTrackEvent hookRef = (ClippingTrackEvent) this.primary;
                ClippingTrackEvent frameRef = (ClippingTrackEvent) this.secondary;
                ClippingTrackEvent frameRef2 = (ClippingTrackEvent) this.tertiary;
                PreDrawHook hook = (PreDrawHook) hookRef.value;
                if (hook != null) {
                    View view = (View) hook.viewRef.get();
                    if (view != null) {
                        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                        // Removing a listener from a ViewTreeObserver that is no longer alive
                        // throws IllegalStateException, hence the isAlive check. Any remaining
                        // exception is swallowed so the frame callbacks below are still removed.
                        if (viewTreeObserver.isAlive()) {
                            try {
                                viewTreeObserver.removeOnPreDrawListener(hook.listener);
                            } catch (Exception unused) {
                            }
                        }
                    }
                }
                hookRef.value = null;
                // Both frame callbacks are removed from the Choreographer of the current thread,
                // so this case must run on the thread that posted them.
                Choreographer.FrameCallback frameCallback = (Choreographer.FrameCallback) frameRef.value;
                if (frameCallback != null) {
                    Choreographer.getInstance().removeFrameCallback(frameCallback);
                }
                frameRef.value = null;
                Choreographer.FrameCallback frameCallback2 = (Choreographer.FrameCallback) frameRef2.value;
                if (frameCallback2 != null) {
                    Choreographer.getInstance().removeFrameCallback(frameCallback2);
                }
                frameRef2.value = null;
                return;
            }

            case 3: {
                // Registers a batch of views under one root. The per-root map is fetched or
                // created, each view not yet tracked gets an unmasked MaskState and is tracked,
                // and views already tracked are only counted. Both maps are WeakHashMaps, so
                // entries disappear once their views or roots are garbage-collected.
                LinkedHashSet linkedHashSet = (LinkedHashSet) this.tertiary;
                SensitiveViewRegistry sensitiveViewRegistry = (SensitiveViewRegistry) this.primary;
                WeakHashMap viewsByRoot = (WeakHashMap) sensitiveViewRegistry.viewsByRoot;
                RootViewKey rootViewKey = (RootViewKey) this.secondary;
                Object entry = viewsByRoot.get(rootViewKey);
                if (entry == null) {
                    entry = new WeakHashMap<>();
                    viewsByRoot.put(rootViewKey, entry);
                }
                WeakHashMap maskedViews = (WeakHashMap) entry;
                Iterator it = linkedHashSet.iterator();
                int alreadyTracked = 0;
                while (it.hasNext()) {
                    View view = (View) it.next();
                    if (!((WeakHashMap) sensitiveViewRegistry.trackedViews).containsKey(view)) {
                        maskedViews.put(view, new MaskState(false));
                        SensitiveViewRegistry.trackAttachedView(sensitiveViewRegistry, view);
                        continue;
                    }
                    alreadyTracked++;
                }
                // A root whose map ends empty is removed again. This happens when the map was just
                // created and every view in the batch was already tracked, so no empty per-root
                // entries remain.
                if (maskedViews.isEmpty()) {
                    viewsByRoot.remove(rootViewKey);
                }
                AtomicInteger registrations = MaskingStats.registrations;
                int size2 = linkedHashSet.size();
                // For example, a batch of 5 views of which 2 were already tracked gives
                // maskedCount 3. batches grows by 1, newViews by 3 and duplicateViews by 2.
                int maskedCount = size2 - alreadyTracked;
                MaskingStats.batches.incrementAndGet();
                // This adds only the views added in this batch, so entries kept from earlier
                // batches are not counted again.
                MaskingStats.newViews.addAndGet(maskedCount);
                MaskingStats.duplicateViews.addAndGet(alreadyTracked);
                return;
            }

            case 4: {
                Reply reply = (Reply) this.secondary;
                MediaSaver saver = (MediaSaver) this.tertiary;
                // The "toAlbum" argument is unboxed directly, so it must be present. A missing
                // argument unboxes null and throws NullPointerException before any save happens.
                boolean toAlbum = (Boolean) ((CacheStorage) this.primary).argument("toAlbum");
                Uri uri = MediaSaver.targetUri;
                // The reply carries whatever save returns, sent on this background thread.
                reply.success(saver.save(toAlbum));
                return;
            }

            case 5: {
                Object[] formatArgs = new Object[1];
                ReportQueue queue = (ReportQueue) this.tertiary;
                CrashReport report = (CrashReport) this.primary;
                // The report is sent first and the counter reset to 0. The sleep below then holds
                // this worker thread, spacing out whatever it runs next.
                queue.send(report, (Callback) this.secondary);
                ((AtomicInteger) queue.state.counter).set(0);
                // Rate-limited, exponentially growing delay, capped at one hour.
                double interval = 60000.0 / queue.ratePerMinute;
                // Worked example: ratePerMinute 1 gives an interval of 60000 ms. With backoffBase
                // 2 and retryExponent 3, the delay is 8 × 60000 = 480000 ms, logged as "480.00 s".
                // With exponent 6 the product is 3840000, so min() returns 3600000.
                double delay = Math.min(3.6E06, Math.pow(queue.backoffBase, queue.retryExponent()) * interval);
                StringBuilder builder = new StringBuilder("Delay for: ");
                Locale locale = Locale.US;
                formatArgs[0] = delay / 1000.0;
                String logMessage = builder.append(String.format(locale, "%.2f", formatArgs))
                        .append(" s for report: ").append(report.reportId).toString();
                // The debug line is built every time but written only when the tag is loggable at
                // DEBUG.
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", logMessage, null);
                }
                try {
                    // An interrupt ends the wait early and is swallowed, so the thread's
                    // interrupted flag is not kept.
                    Thread.sleep((long) delay);
                } catch (InterruptedException unused) {
                }
                return;
            }

            case 6: {
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.tertiary;
                Context context = (Context) this.secondary;
                Intent intent = (Intent) this.primary;
                try {
                    // Each flag defaults to false when its extra is absent, and a false flag
                    // disables the matching proxy receiver rather than leaving it unchanged.
                    boolean booleanExtra = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra2 = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean booleanExtra3 = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra4 = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    String logMessage = "Updating proxies: (BatteryNotLowProxy (" + booleanExtra
                            + "), BatteryChargingProxy (" + booleanExtra2 + "), StorageNotLowProxy ("
                            + booleanExtra3 + "), NetworkStateProxy (" + booleanExtra4 + "), ";
                    // The log tag and the four proxy classes are resolved by name through
                    // LibraryInternals instead of being referenced directly.
                    Logger2.getInstance().debug((String) LibraryInternals.get(null, ConstraintProxyUpdateReceiver.class, "TAG"), logMessage);
                    ComponentToggle.setEnabled(context, LibraryInternals.type("androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy"), booleanExtra);
                    ComponentToggle.setEnabled(context, LibraryInternals.type("androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy"), booleanExtra2);
                    ComponentToggle.setEnabled(context, LibraryInternals.type("androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy"), booleanExtra3);
                    ComponentToggle.setEnabled(context, LibraryInternals.type("androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy"), booleanExtra4);
                } finally {
                    // finish() in finally ends the asynchronous broadcast even if a lookup or
                    // component toggle throws, so the broadcast is never left pending.
                    pendingResult.finish();
                }
                return;
            }

            case 7: {
                // Turns every value list pending under metricKey into one statistics snapshot per
                // name and queues an UploadTask for each, then drops the key. A key with no group
                // does nothing.
                MetricsAggregator aggregator = (MetricsAggregator) this.primary;
                MetricKey metricKey = (MetricKey) this.secondary;
                io.flutter.plugin.editing.j_2 settingsHolder = (io.flutter.plugin.editing.j_2) this.tertiary;
                HashMap pending = aggregator.pending;
                GroupedValues group = (GroupedValues) pending.get(metricKey);
                if (group != null) {
                    ValueMap values = group.values;
                    KeyView keys = group.keys;
                    // The key view is created lazily and cached in group.keys, so later runs reuse
                    // it.
                    if (keys == null) {
                        keys = new KeyView(group, values);
                        group.keys = keys;
                    }
                    for (Object name : keys) {
                        Collection collection = (Collection) values.get(name);
                        // A name with no stored collection gets a new empty list. The mean below
                        // then divides by a size of zero and throws ArithmeticException.
                        if (collection == null) {
                            collection = new ArrayList<>(3);
                        }
                        List list = (List) collection;
                        // The wrapper type matches whether the list supports RandomAccess. The
                        // values are copied into a new ArrayList before sorting, so the stored
                        // list keeps its original order.
                        WrappedList wrapped = list instanceof RandomAccess
                                ? new RandomAccessWrappedList(group, name, list, null)
                                : new WrappedList(group, name, list, null);
                        ArrayList sorted = new ArrayList<>(wrapped);
                        Collections.sort(sorted);
                        PercentileStats stats = new PercentileStats();
                        long sum = 0L;
                        for (Long value : (ArrayList<Long>) sorted) {
                            sum = value + sum;
                        }
                        // Integer division, so values 3, 5 and 10 give sum 18 and mean 6. Each
                        // mask clears the sign bit: non-negative results pass unchanged, while -1
                        // would become Long.MAX_VALUE.
                        stats.mean = sum / sorted.size() & 0x7fffffffffffffffL;
                        // percentile is read at 100, 75, 50, 25 and 0 on the same sorted copy,
                        // giving max, p75, median, p25 and min.
                        stats.max = MetricsAggregator.percentile(sorted, 100.0) & 0x7fffffffffffffffL;
                        stats.p75 = MetricsAggregator.percentile(sorted, 75.0) & 0x7fffffffffffffffL;
                        stats.median = MetricsAggregator.percentile(sorted, 50.0) & 0x7fffffffffffffffL;
                        stats.p25 = MetricsAggregator.percentile(sorted, 25.0) & 0x7fffffffffffffffL;
                        stats.min = MetricsAggregator.percentile(sorted, 0.0) & 0x7fffffffffffffffL;
                        StatsSnapshot snapshot = new StatsSnapshot(stats);
                        int count = sorted.size();
                        TraceSettings settings = (TraceSettings) settingsHolder.b;
                        EffectsSheetItem metricName = (EffectsSheetItem) name;
                        CaptureSessionRegistry builder = new CaptureSessionRegistry(8);
                        // The thick setting chooses TYPE_THICK, otherwise TYPE_THIN.
                        builder.type = settings.thick ? TraceType.TYPE_THICK : TraceType.TYPE_THIN;
                        MediaPipelineHolder mediaPipelineHolder = new MediaPipelineHolder(14, false);
                        // The count is masked the same way, keeping the int non-negative.
                        mediaPipelineHolder.secondary = count & 0x7fffffff;
                        mediaPipelineHolder.primary = metricName;
                        mediaPipelineHolder.tertiary = snapshot;
                        builder.payload = new ErrorResult(mediaPipelineHolder);
                        ImageWrapper wrapper = new ImageWrapper(builder, 0);
                        String label = aggregator.label();
                        // Each snapshot is uploaded through the shared executor rather than on
                        // this thread, so uploads can finish after this loop ends.
                        TaskExecutor.INSTANCE.execute(new UploadTask(aggregator, wrapper, metricKey, label, 5));
                    }
                    // Removed only after every name has been queued. An exception partway through
                    // leaves the key pending, including the names already sent.
                    pending.remove(metricKey);
                }
                return;
            }

            case 8:
                ((WorkProcessor) this.primary).startWork((MapEntryView) this.secondary, (StartParams) this.tertiary);
                return;

            case 9: {
                SettableResult future = (SettableResult) this.primary;
                try {
                    // Throwable is caught, not only Exception, so even an Error completes the
                    // future and anyone waiting on it is released.
                    future.set(getWorkSpecsByTag());
                } catch (Throwable th) {
                    future.setException(th);
                }
                return;
            }

            case 10: {
                GenerateTrackAction generateTrackAction = (GenerateTrackAction) this.secondary;
                CancelError cancelError = (CancelError) this.tertiary;
                // engine and engine2 read the same field, so both name one object.
                MeasurementEngine engine = cancelError.core;
                MeasurementEngine engine2 = cancelError.core;
                engine.ensureReady();
                ConditionalEntry entry = (ConditionalEntry) this.primary;
                // A null current value removes the conditional entry; any other value adds or
                // replaces it.
                if (entry.property.current() == null) {
                    engine2.removeConditional(entry, generateTrackAction);
                } else {
                    engine2.addConditional(entry, generateTrackAction);
                }
                return;
            }

            case 11: {
                EventRecord event = (EventRecord) this.primary;
                GenerateTrackAction generateTrackAction = (GenerateTrackAction) this.secondary;
                CancelError cancelError = (CancelError) this.tertiary;
                cancelError.getClass();
                MeasurementEngine engine = cancelError.core;
                // A "_cmp" event whose "_cis" parameter is "referrer broadcast" or "referrer API"
                // is logged as filtered and replaced by a "_cmpx" event with the same params,
                // origin and timestamp. From here on the replacement is the event handled.
                if ("_cmp".equals(event.name)) {
                    EventParams params = event.params;
                    if (params != null) {
                        BaseBundle bundle = params.bundle;
                        if (bundle.size() != 0) {
                            String source = bundle.getString("_cis");
                            if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                                engine.logs().debug.messageWith(event.toString(), "Event has been filtered ");
                                String origin = event.origin;
                                long timestamp = event.timestamp;
                                event = new EventRecord("_cmpx", params, origin, timestamp);
                            }
                        }
                    }
                }
                String eventName = event.name;
                AppConfigStore configStore = engine.configStore;
                MeasurementUtils utils = engine.utils;
                MeasurementEngine.requireInitialized(configStore);
                String appId = generateTrackAction.appId;
                EventEvaluator evaluator = null;
                // The evaluator cache is consulted only for a non-empty app id, so an empty id
                // always takes the plain-logging branch at the end.
                if (!TextUtils.isEmpty(appId)) {
                    evaluator = (EventEvaluator) configStore.evaluatorCache.lookup(appId);
                }
                if (evaluator != null) {
                    MediaPipelineHolder evaluation = evaluator.c;
                    boolean applied = false;
                    try {
                        MeasurementEngine.requireInitialized(utils);
                        HashMap paramMap = MeasurementUtils.toParamMap(event.params.copyBundle(), true);
                        String mappedName = EventNames.mapName(eventName, EventNames.SOURCE_NAMES, EventNames.TARGET_NAMES);
                        String evaluatedName = mappedName == null ? eventName : mappedName;
                        // The name is translated through the SOURCE_NAMES to TARGET_NAMES mapping
                        // when a match exists, otherwise kept as is. applied is the boolean
                        // returned by the call on the evaluator. A P_2 exception is logged and
                        // leaves applied false.
                        applied = evaluator.a(new EvaluationEvent(evaluatedName, event.timestamp, paramMap));
                    } catch (com.google.android.gms.internal.measurement.P_2 e) {
                        engine.logs().error.messageWithPair(generateTrackAction.logAppId, eventName, "EES error. appId, eventName");
                    }
                    // When not applied, the event is logged unchanged and the case ends, so no
                    // edited or created events are considered.
                    if (!applied) {
                        engine.logs().verbose.messageWith(eventName, "EES was not applied to event");
                        engine.ensureReady();
                        engine.logEvent(event, generateTrackAction);
                        return;
                    }
                    // If secondary differs from primary in the holder read before evaluation, the
                    // edited event from secondary is logged instead of the original. Otherwise the
                    // original is logged.
                    if (!((EvaluationEvent) evaluation.secondary).equals((EvaluationEvent) evaluation.primary)) {
                        engine.logs().verbose.messageWith(eventName, "EES edited event");
                        MeasurementEngine.requireInitialized(utils);
                        EventRecord edited = MeasurementUtils.toEvent((EvaluationEvent) evaluation.secondary);
                        engine.ensureReady();
                        engine.logEvent(edited, generateTrackAction);
                    } else {
                        engine.ensureReady();
                        engine.logEvent(event, generateTrackAction);
                    }
                    // Every created event in the holder's tertiary list is converted and logged
                    // after the main event, in list order.
                    if (!((ArrayList) evaluation.tertiary).isEmpty()) {
                        for (EvaluationEvent created : (ArrayList<EvaluationEvent>) evaluation.tertiary) {
                            engine.logs().verbose.messageWith(created.a, "EES logging created event");
                            MeasurementEngine.requireInitialized(utils);
                            EventRecord createdEvent = MeasurementUtils.toEvent(created);
                            engine.ensureReady();
                            engine.logEvent(createdEvent, generateTrackAction);
                        }
                    }
                } else {
                    engine.logs().verbose.messageWith(generateTrackAction.appId, "EES not loaded for");
                    engine.ensureReady();
                    engine.logEvent(event, generateTrackAction);
                }
                return;
            }

            case 12: {
                CancelError cancelError = (CancelError) this.tertiary;
                cancelError.core.ensureReady();
                MeasurementEngine engine = cancelError.core;
                EventRecord event = (EventRecord) this.primary;
                // The app id string from secondary is passed as-is, after the engine has been made
                // ready.
                engine.logEventForApp((String) this.secondary, event);
                return;
            }

            case 13: {
                GenerateTrackAction generateTrackAction = (GenerateTrackAction) this.secondary;
                CancelError cancelError = (CancelError) this.tertiary;
                MeasurementEngine engine = cancelError.core;
                MeasurementEngine engine2 = cancelError.core;
                engine.ensureReady();
                UserPropertyUpdate update = (UserPropertyUpdate) this.primary;
                // Mirrors kind 10: a null value removes the named property, any other value sets
                // it.
                if (update.value() == null) {
                    engine2.removeProperty(update.name, generateTrackAction);
                } else {
                    engine2.setProperty(update, generateTrackAction);
                }
                return;
            }

            case 14: {
                // Applies the client's upload result to the queued sGTM batch.
                CancelError cancelError = (CancelError) this.primary;
                GenerateTrackAction generateTrackAction = (GenerateTrackAction) this.secondary;
                GenerateTrackTask generateTrackTask = (GenerateTrackTask) this.tertiary;
                MeasurementEngine engine = cancelError.core;
                engine.ensureReady();
                String appId = generateTrackAction.appId;
                // An empty app id fails this check before anything is read.
                CheckoutStateHolder.checkNotEmpty(appId);
                HashMap backoff = engine.destinationBackoff;
                // Fails unless called on the engine's worker thread, which the backoff map and
                // database calls that follow rely on.
                engine.workerThread().verifyCurrent();
                engine.syncState();
                MeasurementDatabase database = engine.database;
                MeasurementEngine.requireInitialized(database);
                long rowId = generateTrackTask.rowId;
                long signalRowId = generateTrackTask.signalRowId;
                int status = generateTrackTask.status;
                database.checkWorkerThread();
                database.checkInitialized();
                QueuedBatch batch = null;
                Cursor cursor = null;
                try {
                    // Reads at most one row (limit "1") matched by rowId. A SQLiteException is
                    // logged and batch stays null, which leads to the "doesn't exist" warning
                    // below.
                    cursor = database.writable().query("upload_queue",
                            new String[]{"rowId", "app_id", "measurement_batch", "upload_uri", "upload_headers",
                                    "upload_type", "retry_count", "creation_timestamp", "associated_row_id",
                                    "last_upload_timestamp"},
                            "rowId=?", new String[]{String.valueOf(rowId)}, null, null, null, "1");
                    if (cursor.moveToFirst()) {
                        String batchAppId = cursor.getString(1);
                        CheckoutStateHolder.checkNotEmpty(batchAppId);
                        batch = database.buildUploadBatch(batchAppId, rowId, cursor.getBlob(2), cursor.getString(3),
                                cursor.getString(4), cursor.getInt(5), cursor.getInt(6), cursor.getLong(7),
                                cursor.getLong(8), cursor.getLong(9));
                    }
                } catch (SQLiteException e) {
                    MeasurementLog log = ((MeasurementHost) database.owner).logger;
                    MeasurementHost.checkLogger(log);
                    log.error.messageWithPair(rowId, e, "Error to querying MeasurementBatch from upload_queue. rowId");
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                if (batch == null) {
                    engine.logs().warn.messageWithPair(appId, rowId, "[sgtm] Queued batch doesn't exist. appId, rowId");
                } else {
                    String destination = batch.destination;
                    // On success the destination leaves backoff and the queued batch is deleted.
                    // Every other status keeps the batch and increments its retry count, with
                    // BACKOFF also updating the destination's backoff state first.
                    if (status == UploadStatus.SUCCESS.value()) {
                        if (backoff.containsKey(destination)) {
                            backoff.remove(destination);
                        }
                        MeasurementDatabase deleteDatabase = engine.database;
                        MeasurementEngine.requireInitialized(deleteDatabase);
                        Long boxedRowId = rowId;
                        deleteDatabase.deleteQueuedBatch(boxedRowId);
                        engine.logs().verbose.messageWithPair(appId, boxedRowId,
                                "[sgtm] queued batch deleted after successful client upload. appId, rowId");
                        // A positive signal row id moves that row from GOOGLE_SIGNAL_PENDING to
                        // GOOGLE_SIGNAL with a fresh creation_timestamp. Only a row with the same
                        // app id and the pending type is updated.
                        if (signalRowId > 0L) {
                            MeasurementDatabase signalDatabase = engine.database;
                            MeasurementEngine.requireInitialized(signalDatabase);
                            MeasurementHost owner = (MeasurementHost) signalDatabase.owner;
                            signalDatabase.checkWorkerThread();
                            signalDatabase.checkInitialized();
                            Long boxedSignalRowId = signalRowId;
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("upload_type", Integer.valueOf(ListItemState.GOOGLE_SIGNAL.code()));
                            TimeSource clock = owner.clock;
                            MeasurementLog log = owner.logger;
                            clock.getClass();
                            contentValues.put("creation_timestamp", Long.valueOf(System.currentTimeMillis()));
                            try {
                                // Exactly one updated row is expected. Zero rows, because the row
                                // is gone or already moved, only logs a warning, while a
                                // SQLiteException is logged and rethrown out of run().
                                if (signalDatabase.writable().update("upload_queue", contentValues,
                                        "rowid=? AND app_id=? AND upload_type=?",
                                        new String[]{String.valueOf(signalRowId), appId,
                                                String.valueOf(ListItemState.GOOGLE_SIGNAL_PENDING.code())}) != 1L) {
                                    MeasurementHost.checkLogger(log);
                                    log.warn.messageWithPair(appId, boxedSignalRowId,
                                            "Google Signal pending batch not updated. appId, rowId");
                                }
                            } catch (SQLiteException e) {
                                MeasurementHost.checkLogger(log);
                                log.error.messageWithTriple("Failed to update google Signal pending batch. appid, rowId",
                                        appId, signalRowId, e);
                                throw e;
                            }
                            engine.logs().verbose.messageWithPair(appId, signalRowId,
                                    "[sgtm] queued Google Signal batch updated. appId, signalRowId");
                            // Queue processing for the app starts only after the signal row is
                            // updated, so the row is picked up with its new type.
                            engine.processQueue(appId);
                        }
                    } else {
                        if (status == UploadStatus.BACKOFF.value()) {
                            BackoffState backoffState = (BackoffState) backoff.get(destination);
                            // The first BACKOFF for a destination creates a fresh state without
                            // touching attempts. Later ones increment attempts and recompute
                            // retryAt from nextRetryTime().
                            if (backoffState == null) {
                                backoffState = new BackoffState(engine);
                                backoff.put(destination, backoffState);
                            } else {
                                backoffState.attempts++;
                                backoffState.retryAt = backoffState.nextRetryTime();
                            }
                            engine.clock().getClass();
                            long currentTimeMillis = System.currentTimeMillis();
                            // Remaining time is logged in whole seconds by integer division, so
                            // 30999 ms appears as 30.
                            long remaining = backoffState.retryAt - currentTimeMillis;
                            engine.logs().verbose.messageWithTriple(
                                    "[sgtm] Putting sGTM server in backoff mode. appId, destination, nextRetryInSeconds",
                                    appId, destination, remaining / 1000L);
                        }
                        MeasurementDatabase retryDatabase = engine.database;
                        MeasurementEngine.requireInitialized(retryDatabase);
                        Long boxedRowId = generateTrackTask.rowId;
                        retryDatabase.incrementRetryCount(boxedRowId);
                        engine.logs().verbose.messageWithPair(appId, boxedRowId,
                                "[sgtm] increased batch retry count after failed client upload. appId, rowId");
                    }
                }
                return;
            }

            case 15: {
                // Runs entirely under the reference's monitor and notify()s in finally, so a
                // thread waiting on that same reference is woken whatever the outcome. The
                // reference is set to null when consent is denied, holds the fetched id on
                // success, and keeps its prior value when the service is null or the call throws.
                AtomicReference reference = (AtomicReference) this.primary;
                synchronized (reference) {
                    try {
                        ServiceConnector connector = (ServiceConnector) this.tertiary;
                        MeasurementHost host = (MeasurementHost) connector.host;
                        MeasurementPrefs prefs = host.prefs;
                        MeasurementHost.checkComponent(prefs);
                        // Without analytics storage consent the cached instance id and its stored
                        // preference are both cleared and no service call is made.
                        if (!prefs.consent().isGranted(ImagesEditorFragment.ANALYTICS_STORAGE)) {
                            MeasurementLog log = host.logger;
                            MeasurementHost.checkLogger(log);
                            log.info.message("Analytics storage consent denied; will not get app instance id");
                            InstanceIdHolder identity = ((MeasurementHost) connector.host).identity;
                            MeasurementHost.checkService(identity);
                            identity.cachedInstanceId.set(null);
                            MeasurementPrefs prefs2 = host.prefs;
                            MeasurementHost.checkComponent(prefs2);
                            prefs2.instanceIdPref.store(null);
                            reference.set(null);
                        } else {
                            SessionConfig sessionConfig = connector.service;
                            if (sessionConfig != null) {
                                reference.set(sessionConfig.getAppInstanceId((GenerateTrackAction) this.secondary));
                                String instanceId = (String) reference.get();
                                // A null id from the service is not cached or stored, but the
                                // connector is still marked active because the call succeeded.
                                if (instanceId != null) {
                                    InstanceIdHolder identity = ((MeasurementHost) connector.host).identity;
                                    MeasurementHost.checkService(identity);
                                    identity.cachedInstanceId.set(instanceId);
                                    MeasurementPrefs prefs2 = host.prefs;
                                    MeasurementHost.checkComponent(prefs2);
                                    prefs2.instanceIdPref.store(instanceId);
                                }
                                connector.markActive();
                            } else {
                                MeasurementLog log = host.logger;
                                MeasurementHost.checkLogger(log);
                                log.error.message("Failed to get app instance id");
                            }
                        }
                    } catch (RemoteException e) {
                        MeasurementLog log = ((MeasurementHost) ((ServiceConnector) this.tertiary).host).logger;
                        MeasurementHost.checkLogger(log);
                        log.error.messageWith(e, "Failed to get app instance id");
                    } finally {
                        reference.notify();
                    }
                }
                return;
            }

            case 16: {
                // Same flow as kind 15, except the GenerateTrackAction is in primary and the
                // result goes to a receiver instead of a shared reference. instanceId stays null
                // when consent is denied, the service is null or the call throws, and the finally
                // delivers that value in every case.
                BlockingResultReceiver receiver = (BlockingResultReceiver) this.secondary;
                ServiceConnector connector = (ServiceConnector) this.tertiary;
                String instanceId = null;
                try {
                    MeasurementHost host = (MeasurementHost) connector.host;
                    MeasurementPrefs prefs = host.prefs;
                    MeasurementLog log = host.logger;
                    MeasurementHost.checkComponent(prefs);
                    if (!prefs.consent().isGranted(ImagesEditorFragment.ANALYTICS_STORAGE)) {
                        MeasurementHost.checkLogger(log);
                        log.info.message("Analytics storage consent denied; will not get app instance id");
                        InstanceIdHolder identity = host.identity;
                        MeasurementHost.checkService(identity);
                        identity.cachedInstanceId.set(null);
                        MeasurementHost.checkComponent(prefs);
                        prefs.instanceIdPref.store(null);
                    } else {
                        SessionConfig sessionConfig = connector.service;
                        if (sessionConfig != null) {
                            instanceId = sessionConfig.getAppInstanceId((GenerateTrackAction) this.primary);
                            if (instanceId != null) {
                                InstanceIdHolder identity = host.identity;
                                MeasurementHost.checkService(identity);
                                identity.cachedInstanceId.set(instanceId);
                                MeasurementHost.checkComponent(prefs);
                                prefs.instanceIdPref.store(instanceId);
                            }
                            connector.markActive();
                        } else {
                            MeasurementHost.checkLogger(log);
                            log.error.message("Failed to get app instance id");
                        }
                    }
                } catch (RemoteException e) {
                    MeasurementLog log = ((MeasurementHost) connector.host).logger;
                    MeasurementHost.checkLogger(log);
                    log.error.messageWith(e, "Failed to get app instance id");
                } finally {
                    ResultDispatcher dispatcher = ((MeasurementHost) connector.host).resultSender;
                    MeasurementHost.checkComponent(dispatcher);
                    dispatcher.deliver(instanceId, receiver);
                }
                return;
            }

            case 17: {
                ServiceConnector connector = (ServiceConnector) this.primary;
                GenerateTrackAction generateTrackAction = (GenerateTrackAction) this.secondary;
                GenerateTrackTask generateTrackTask = (GenerateTrackTask) this.tertiary;
                MeasurementHost host = (MeasurementHost) connector.host;
                SessionConfig sessionConfig = connector.service;
                // With no service connected, the status update is dropped and only logged.
                if (sessionConfig == null) {
                    MeasurementLog log = host.logger;
                    MeasurementHost.checkLogger(log);
                    log.error.message("[sgtm] Discarding data. Failed to update batch upload status.");
                } else {
                    try {
                        sessionConfig.updateUploadStatus(generateTrackAction, generateTrackTask);
                        // The connector is marked active only after the remote call returns. A
                        // RemoteException skips it and is logged with the row id.
                        connector.markActive();
                    } catch (RemoteException e) {
                        MeasurementLog log = host.logger;
                        MeasurementHost.checkLogger(log);
                        log.error.messageWithPair(generateTrackTask.rowId, e,
                                "[sgtm] Failed to update batch upload status, rowId, exception");
                    }
                }
                return;
            }

            case 18: {
                io.flutter.plugin.editing.j_2 serviceHolder = (io.flutter.plugin.editing.j_2) this.primary;
                MeasurementLog log = (MeasurementLog) this.secondary;
                JobParameters jobParameters = (JobParameters) this.tertiary;
                // Logs that the upload request was processed, then finishes the job with the
                // stored JobParameters through the service held by primary's holder.
                log.verbose.message("AppMeasurementJobService processed last upload request.");
                ((JobHost) (Service) serviceHolder.b).finishJob(jobParameters);
                return;
            }

            case 19:
                // Attach runs under the shared CompactHashMap lock. The reply is sent after the
                // lock is released, so the reply handler never runs while holding it.
                synchronized (CompactHashMap.LOCK) {
                    CompactHashMap.attach((CompactHashMap) this.tertiary, (Registration) this.primary);
                }
                ((Reply) this.secondary).success(null);
                return;

            case 20: {
                Object value = null;
                try {
                    // Any exception from the call is swallowed and value stays null, so the
                    // callback receives null for both a failure and a genuine null result.
                    value = ((PendingCall) this.primary).call();
                } catch (Exception unused) {
                }
                MubertService callback = (MubertService) this.secondary;
                ((Handler) this.tertiary).post(new DispatchTask(callback, value, 19));
                return;
            }

            case 21: {
                // doInBackground runs on the current thread with primary as its argument array. If
                // it throws, the exception leaves run() and nothing is posted.
                Object result = ((AsyncTaskExecutor) this.tertiary).doInBackground((Object[]) this.primary);
                ((Handler) this.secondary).post(new PostResultTask(this, false, result, 22));
                return;
            }

            default: {
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.primary;
                CoordinatorLayout.Behavior behavior = (CoordinatorLayout.Behavior) this.tertiary;
                View child = (View) this.secondary;
                // A null child or a missing scroller ends the fling without reposting, which stops
                // the animation loop.
                if (child != null) {
                    OverScroller overScroller = (OverScroller) LibraryInternals.get(behavior, LibraryInternals.type("com.google.android.material.appbar.HeaderBehavior"), "scroller");
                    if (overScroller != null) {
                        // While the scroller still has offset to compute, the header offset is set
                        // to its current Y and this same task is posted for the next animation
                        // frame. This repeats each frame until the scroll finishes.
                        if (overScroller.computeScrollOffset()) {
                            LibraryInternals.call(behavior, LibraryInternals.type("com.google.android.material.appbar.HeaderBehavior"), "setHeaderTopBottomOffset", new Class<?>[]{CoordinatorLayout.class, View.class, int.class}, coordinatorLayout, child, overScroller.getCurrY());
                            child.postOnAnimation(this);
                        } else {
                            // Once the scroller is done, the bar snaps to a child if needed. When
                            // lift-on-scroll is enabled, the lifted state is recomputed from the
                            // first scrolling child found in the layout.
                            CoordinatorLayout.Behavior baseBehavior = behavior;
                            AppBarLayout appBarLayout = (AppBarLayout) child;
                            LibraryInternals.call(baseBehavior, LibraryInternals.type("com.google.android.material.appbar.AppBarLayout$BaseBehavior"), "snapToChildIfNeeded", new Class<?>[]{CoordinatorLayout.class, AppBarLayout.class}, coordinatorLayout, appBarLayout);
                            if (appBarLayout.isLiftOnScroll()) {
                                View scrollingChild = (View) LibraryInternals.call(baseBehavior, LibraryInternals.type("com.google.android.material.appbar.AppBarLayout$BaseBehavior"), "findFirstScrollingChild", new Class<?>[]{CoordinatorLayout.class}, coordinatorLayout);
                                boolean lift = (Boolean) LibraryInternals.call(appBarLayout, AppBarLayout.class, "shouldLift", new Class<?>[]{View.class}, scrollingChild);
                                LibraryInternals.call(appBarLayout, AppBarLayout.class, "setLiftedState", new Class<?>[]{boolean.class}, lift);
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * General constructor that stores kind and all three slots exactly as given.
     */
    public BackgroundTask(int kind, Object primary, Object secondary, Object tertiary, boolean flag) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Argument order differs from the other general constructor (tertiary first, kind last), so a
     * caller that swaps them silently fills the wrong slots.
     */
    public BackgroundTask(Object tertiary, Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Builds a kind 15 task. requireNonNull makes a null connector fail here, at construction,
     * instead of later inside run().
     */
    public BackgroundTask(ServiceConnector connector, AtomicReference atomicReference, GenerateTrackAction generateTrackAction) {
        this.kind = 15;
        this.primary = atomicReference;
        this.secondary = generateTrackAction;
        Objects.requireNonNull(connector);
        this.tertiary = connector;
    }

    /**
     * Builds a kind 8 task. A null processor is rejected by checkParameter before the task exists.
     */
    public BackgroundTask(WorkProcessor processor, MapEntryView mapEntryView, StartParams startParams) {
        this.kind = 8;
        NullChecks.checkParameter(processor, "processor");
        this.primary = processor;
        this.secondary = mapEntryView;
        this.tertiary = startParams;
    }

    /**
     * Builds a kind 9 task with a fresh SettableResult in primary. The creator reads primary to
     * obtain the future that run() completes.
     */
    public BackgroundTask(ClippingAnimationListener clippingAnimationListener, String tag) {
        this.kind = 9;
        this.secondary = clippingAnimationListener;
        this.tertiary = tag;
        this.primary = new SettableResult();
    }

    /**
     * Builds a kind 4 task: call arguments in primary, reply in secondary, saver in tertiary.
     */
    public BackgroundTask(MediaSaver mediaSaver, Reply reply, CacheStorage cacheStorage) {
        this.kind = 4;
        this.tertiary = mediaSaver;
        this.secondary = reply;
        this.primary = cacheStorage;
    }
}
