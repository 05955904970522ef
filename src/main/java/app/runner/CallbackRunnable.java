/*
 * Defers a set of unrelated callbacks behind one Runnable: a constructor stores up to four
 * captured values and an integer kind, and run() switches on that kind to cast the slots back to
 * their real types. The work that can run includes setting an analytics user property,
 * initialising a core app and replying through a Callback, forwarding WebView client events over
 * named message channels, and reflective billing queries behind generated listener proxies. It
 * also covers on-device event prediction, metadata and work-scheduler updates, PNG and audio-track
 * cleanup, video post-processing and upload, transport event scheduling, and camera capture
 * callbacks. The only state the cases share is inside the objects they were given, plus two static
 * fields touched by the audio-release case.
 */
package app.runner;

import app.captions.CancelSessionResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.session2.SensitiveViewRegistry;

import app.session4.EncodingTelemetry;
import app.session4.ErrorLogMessage;
import app.session4.FeatureFlags;
import app.session4.RecordingHelper;
import app.session4.ScreenVideoController;
import app.session4.SessionUtils;
import app.session4.SmoothScrollAction;

import app.worker.DelegateHolder;

import payment.sheet.internal.PaymentSheetMapper;

import app.effects.store.ReplyChannel;

import app.tracking.FeatureGate;

import app.upload.SessionUploadController;

import app.dispatch3.ModelRunner;
import app.dispatch3.ModelTask;

import app.occlusion.RootViewKey;

import app.crypto.ScreenTracker;

import app.platform.MultiPlatformHandler;

import app.camera.CaptureCallbackWrapper;

import app.core4.WorkScheduler;
import app.core4.WorkSchedulers;

import work.core.WorkConfig;

import app.workmodel.WorkIdentifier;

import app.bridge2.MultiDelegate;

import app.checkout.CheckoutStateHolder;

import app.webview.ClientProxyApi;
import app.webview.DefaultTypeKey;
import app.webview.EffectsBottomSheet;
import app.webview.WebViewClientImpl;

import app.audio.CaptionsStatus;
import app.audio.GarneRexViewModel;

import app.billing.CaptureOptions;
import app.billing.ClipSelectionViewModel;
import app.billing.DetailsQueryWrapper;
import app.billing.HistoryQueryWrapper;
import app.billing.ListenerInvocationHandler;

import app.events.PredictionStore;
import app.events.ViewRegistry;
import app.events.ViewEventRecorder;

import app.settings.AnimationSettings;

import app.guard.ExceptionGuard;

import app.firebase.CoreInitResponse;
import app.firebase.CoreOptions;
import app.firebase.CorePlugin;
import app.firebase.InitializeAppTask;

import app.instance.AppInstance;
import app.instance.AppOptions;

import app.tasks.Callback;
import app.tasks.ProviderHolder;

import app.concurrent.Completer;

import app.messaging.Codec;
import app.messaging.Messenger;

import collections.CollectionUtils;

import app.metadata.MetadataWriter;

import app.state.MetadataHolder;

import app.reporting.EventReporter;

import app.endpoints.Endpoints;

import app.audiosink.ClippingTrackEvent;
import app.audiosink.SinkEventInfo;

import app.callbacks.AudioReleaseTask;

import app.video.VideoPostProcessor;

import app.context.AppNameResolver;

import app.scheduler.EventScheduler;

import app.transport.EventContext;
import app.transport.EventPayload;

import app.scheduling.ScheduleCallback;

import app.backend.Backend;

import app.encoding.EncodingBackend;

import app.sync.Guard;

import app.store.EventStore;

import app.persist.PersistTask;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.media.AudioTrack;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.work.impl.WorkDatabase;

import com.fenriro.sdk.flutter.ImageWriteListener;
import com.google.android.gms.internal.measurement.SetUserPropertyTask;
import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.internal.mlkit_vision_face_bundled.Q6;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.uxcam.datamodel.SdkSettings;
import com.uxcam.screenaction.log.Verbose;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import org.json.JSONObject;

/**
 * Runs one of several captured callbacks; {@code kind} selects which one and
 * the four slots hold its captured values.
 */
public final class CallbackRunnable implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 21 have their own cases, and any other value takes
     * the default, camera-failure branch.
     */
    public final int kind;
    /**
     * Slot meanings depend entirely on kind, so each case casts them back; a value of the wrong
     * type for its kind surfaces as a ClassCastException only when run() executes, not at
     * construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The parameter order is first, third, second, fourth, then kind, which differs from the field
     * order, so callers must pass the second and third values swapped relative to their field
     * names.
     */
    public CallbackRunnable(Object first, Object third, Object second, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Fixes kind to 11 for the prediction branch; note that the registry goes into fourth and the
     * target id into second, matching the casts in case 11.
     */
    public CallbackRunnable(JSONObject products, String buttonText, ViewRegistry registry, String targetId) {
        this.kind = 11;
        this.first = products;
        this.third = buttonText;
        this.fourth = registry;
        this.second = targetId;
    }

    /**
     * Fixes kind to 1, the core-app initialisation branch, with the plugin, its options, the app
     * name and the reply callback in slot order.
     */
    public CallbackRunnable(CorePlugin bk, CoreOptions e, String str, Callback callback) {
        this.kind = 1;
        this.first = bk;
        this.second = e;
        this.third = str;
        this.fourth = callback;
    }

    /**
     * Everything happens on whatever thread the runnable is handed to; no case switches threads
     * itself except where it submits work to an executor or posts to a Handler.
     */
    @Override
    public final void run() {
        // Copied into a local so the switch reads a fixed value for the whole run.
        int type = this.kind;
        // These two locals are shared across cases: in cases 4 and 5 handler carries the billing
        // client read from the wrapper, and in case 18 recordingFile names the file to delete
        // while a non-null handler marks that one was chosen.
        File recordingFile = null;
        Object handler = null;
        switch (type) {
            // Sets one analytics user property, name in third and value in second, then
            // acknowledges through the callback in fourth; any exception in the try is routed to
            // its error path instead.
            case 0: {
                EditorFragment editorFragment = (EditorFragment) this.first;
                String name = (String) this.third;
                String param = (String) this.second;
                Callback result = (Callback) this.fourth;
                try {
                    FirebaseAnalytics analytics = editorFragment.analytics;
                    // An unset analytics field throws the uninitialised-property exception here,
                    // which the surrounding catch turns into result.error, so the callback is
                    // still answered.
                    if (analytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("analytics");
                        throw null;
                    }
                    MeasurementClient measurement = analytics.a;
                    measurement.getClass();
                    measurement.c(new SetUserPropertyTask(measurement, null, name, param, false));
                    // Success is reported with a null value once the property task has been handed
                    // to the measurement client.
                    result.success(null);
                    return;
                } catch (Exception e) {
                    result.error(e);
                    return;
                }
            }
            // Validates the incoming options, registers an app under appName and answers the
            // callback with the init response, or with the exception if any step throws.
            case 1: {
                CorePlugin bk = (CorePlugin) this.first;
                CoreOptions options = (CoreOptions) this.second;
                String appName = (String) this.third;
                Callback result = (Callback) this.fourth;
                HashMap domains = CorePlugin.authDomains;
                bk.getClass();
                try {
                    String apiKey = options.apiKey;
                    // The API key and application id are the two mandatory fields; both are
                    // checked before any app is created so a missing one fails early through the
                    // catch below.
                    CheckoutStateHolder.requireNonEmpty(apiKey, "ApiKey must be set.");
                    String applicationId = options.applicationId;
                    CheckoutStateHolder.requireNonEmpty(applicationId, "ApplicationId must be set.");
                    String databaseUrl = options.databaseUrl;
                    String storageBucket = options.storageBucket;
                    String projectId = options.projectId;
                    String gcmSenderId = options.gcmSenderId;
                    String firebase = options.trackingId;
                    AppOptions firebaseOptions = new AppOptions(applicationId, apiKey, databaseUrl, firebase, storageBucket, gcmSenderId, projectId);
                    // Looper.prepare throws if the current thread already has a looper, so the
                    // empty catch lets the branch continue on either kind of thread.
                    try {
                        Looper.prepare();
                    } catch (Exception unused) {
                    }
                    // The auth domain, when present, is remembered in the static map keyed by app
                    // name; a null domain leaves any earlier entry for that name untouched.
                    String firebaseAppName = options.authDomain;
                    if (firebaseAppName != null) {
                        CorePlugin.authDomains.put(appName, firebaseAppName);
                    }
                    // The app is initialised with the assembled options and the plugin's context
                    // before the init task runs, because that task is built around the returned
                    // instance.
                    AppInstance firebaseApp = AppInstance.initialize(firebaseOptions, bk.context, appName);
                    Callback task = new Callback();
                    InitializeAppTask initTask = new InitializeAppTask(bk, firebaseApp, task);
                    FlutterFirebasePlugin.cachedThreadPool.execute(initTask);
                    // The init task runs on the shared cached pool with its own Callback; this
                    // line turns that callback's task into the response that is handed to
                    // result.success.
                    CoreInitResponse response = (CoreInitResponse) Q6.a(task.task);
                    result.success(response);
                    return;
                } catch (Exception exception) {
                    result.error(exception);
                    return;
                }
            }
            // Hands a path pair and an options object straight to the holder's delegate; the
            // branch does no checks of its own, so nulls reach the delegate unchanged.
            case 2: {
                DelegateHolder holder = (DelegateHolder) this.first;
                String path = (String) this.third;
                String fuPath = (String) this.second;
                Object queueOptions = this.fourth;
                holder.delegate.handle(path, fuPath, queueOptions);
                return;
            }
            // Passes the captions status, executor and completer on to the view model's dispatch,
            // keeping the slot-to-argument order third, second, fourth.
            case 3: {
                GarneRexViewModel viewModel = (GarneRexViewModel) this.first;
                CaptionsStatus status = (CaptionsStatus) this.third;
                Executor executor = (Executor) this.second;
                Completer callback = (Completer) this.fourth;
                viewModel.dispatch(status, executor, callback);
                return;
            }
            // Runs a history query on a billing client found by reflection; the whole body is
            // skipped while the guard has this wrapper class disabled.
            case 4: {
                HistoryQueryWrapper listener = (HistoryQueryWrapper) this.first;
                Runnable runnable = (Runnable) this.third;
                CaptureOptions skuType = (CaptureOptions) this.second;
                ArrayList list = (ArrayList) this.fourth;
                if (!ExceptionGuard.isDisabled(HistoryQueryWrapper.class)) {
                    try {
                        Class[] interfaces = new Class[1];
                        Class<?> listenerClass = listener.listenerClass;
                        interfaces[0] = listenerClass;
                        Intrinsics.checkNotNullParameter(skuType, "$skuType");
                        // Builds a dynamic proxy that implements the wrapper's listener interface,
                        // so the client's callback reaches ListenerInvocationHandler with the
                        // runnable and mode 0.
                        InvocationHandler invocationHandler = new ListenerInvocationHandler(listener, runnable, 0);
                        Object callbackProxy = Proxy.newProxyInstance(listenerClass.getClassLoader(), interfaces, invocationHandler);
                        // Query parameters come from the sku type and list; unlike case 5, a null
                        // result is not checked here and goes straight into the reflective call.
                        Object params = listener.paramsBuilder.build(skuType, list);
                        Class clientClass = listener.clientClass;
                        Method method = listener.queryMethod;
                        // If this wrapper instance is disabled, or reading its client throws,
                        // handler stays null and the method below is invoked with a null receiver.
                        if (!ExceptionGuard.isDisabled(listener)) {
                            try {
                                handler = listener.client;
                            } catch (Throwable throwable) {
                                ExceptionGuard.handle(throwable, listener);
                            }
                        }
                        ClipSelectionViewModel.invokeMethod(clientClass, handler, method, params, callbackProxy);
                        return;
                    } catch (Throwable throwable) {
                        ExceptionGuard.handle(throwable, HistoryQueryWrapper.class);
                        return;
                    }
                }
                return;
            }
            // Same reflective pattern as case 4 but for product details: the runnable is wrapped
            // in an argument array and the handler uses mode 1.
            case 5: {
                DetailsQueryWrapper listener2 = (DetailsQueryWrapper) this.first;
                Runnable runnable2 = (Runnable) this.third;
                CaptureOptions skuType2 = (CaptureOptions) this.second;
                ArrayList list2 = (ArrayList) this.fourth;
                if (!ExceptionGuard.isDisabled(DetailsQueryWrapper.class)) {
                    try {
                        Class[] interfaces2 = new Class[1];
                        Class<?> listenerClass2 = listener2.listenerClass;
                        interfaces2[0] = listenerClass2;
                        Object[] handlerArgs = {runnable2};
                        InvocationHandler invocationHandler2 = new ListenerInvocationHandler(listener2, handlerArgs, 1);
                        Object callbackProxy2 = Proxy.newProxyInstance(listenerClass2.getClassLoader(), interfaces2, invocationHandler2);
                        Object params2 = listener2.buildParams(skuType2, list2);
                        // A null parameter object ends the branch silently without contacting the
                        // client, so no callback reaches the proxy in that case.
                        if (params2 != null) {
                            Class clientClass2 = listener2.clientClass;
                            Method method2 = listener2.queryMethod;
                            if (!ExceptionGuard.isDisabled(listener2)) {
                                try {
                                    handler = listener2.client;
                                } catch (Throwable throwable) {
                                    ExceptionGuard.handle(throwable, listener2);
                                }
                            }
                            ClipSelectionViewModel.invokeMethod(clientClass2, handler, method2, params2, callbackProxy2);
                            return;
                        }
                        return;
                    } catch (Throwable throwable) {
                        ExceptionGuard.handle(throwable, DetailsQueryWrapper.class);
                        return;
                    }
                }
                return;
            }
            // Identical in effect to case 2, forwarding the stored path pair and options to the
            // holder's delegate.
            case 6: {
                DelegateHolder holder2 = (DelegateHolder) this.first;
                String path2 = (String) this.third;
                String fuPath2 = (String) this.second;
                Object queueOptions2 = this.fourth;
                holder2.delegate.handle(path2, fuPath2, queueOptions2);
                return;
            }
            // Forwards a form-resubmission event to the Dart side through a Flutter message
            // channel; the payload is the client followed by the web view and both messages.
            case 7: {
                WebViewClientImpl client = (WebViewClientImpl) this.first;
                WebView webView = (WebView) this.third;
                Message message = (Message) this.second;
                Message resend = (Message) this.fourth;
                ClientProxyApi api = client.api;
                // Argument order in this array is the order the receiving side decodes, so it must
                // stay client, view, dont-resend message, resend message.
                Object[] args = {client, webView, message, resend};
                PaymentSheetMapper paymentSheetMapper = new PaymentSheetMapper(21);
                api.getClass();
                // These checks throw before anything is sent if a required argument is null; the
                // client itself is not checked.
                Intrinsics.checkNotNullParameter(webView, "viewArg");
                Intrinsics.checkNotNullParameter(message, "dontResendArg");
                Intrinsics.checkNotNullParameter(resend, "resendArg");
                CancelSessionResult cancelSessionResult = api.registrar;
                cancelSessionResult.getClass();
                Messenger messenger = (Messenger) cancelSessionResult.primary;
                Codec codec = cancelSessionResult.createCodec();
                // The channel name must match the name registered on the receiving side exactly,
                // or the message goes unanswered; the codec comes from the same registrar as the
                // messenger.
                new ReplyChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onFormResubmission", codec, null).send(CollectionUtils.asList(args), new EffectsBottomSheet(12, paymentSheetMapper));
                return;
            }
            // Same channel pattern for SSL errors: client, view, the platform SslErrorHandler and
            // the SslError are sent as one list.
            case 8: {
                WebViewClientImpl client2 = (WebViewClientImpl) this.first;
                WebView webView2 = (WebView) this.third;
                SslErrorHandler sslErrorHandler = (SslErrorHandler) this.second;
                SslError sslErrorArg = (SslError) this.fourth;
                ClientProxyApi api2 = client2.api;
                Object[] args2 = {client2, webView2, sslErrorHandler, sslErrorArg};
                PaymentSheetMapper paymentSheetMapper2 = new PaymentSheetMapper(21);
                api2.getClass();
                Intrinsics.checkNotNullParameter(webView2, "viewArg");
                Intrinsics.checkNotNullParameter(sslErrorHandler, "handlerArg");
                Intrinsics.checkNotNullParameter(sslErrorArg, "errorArg");
                CancelSessionResult cancelSessionResult2 = api2.registrar;
                cancelSessionResult2.getClass();
                Messenger messenger2 = (Messenger) cancelSessionResult2.primary;
                Codec codec2 = cancelSessionResult2.createCodec();
                // The reply handler differs from case 7 only in the tag passed to
                // EffectsBottomSheet, 13 here versus 12 there.
                new ReplyChannel(messenger2, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedSslError", codec2, null).send(CollectionUtils.asList(args2), new EffectsBottomSheet(13, paymentSheetMapper2));
                return;
            }
            // Same channel pattern for request errors, sending client, view, request and error;
            // this branch alone builds its reply handler with DefaultTypeKey.
            case 9: {
                WebViewClientImpl client3 = (WebViewClientImpl) this.first;
                WebView webView3 = (WebView) this.third;
                WebResourceRequest request = (WebResourceRequest) this.second;
                WebResourceError error = (WebResourceError) this.fourth;
                ClientProxyApi api3 = client3.api;
                Object[] args3 = {client3, webView3, request, error};
                PaymentSheetMapper paymentSheetMapper3 = new PaymentSheetMapper(21);
                api3.getClass();
                Intrinsics.checkNotNullParameter(webView3, "webViewArg");
                Intrinsics.checkNotNullParameter(request, "requestArg");
                Intrinsics.checkNotNullParameter(error, "errorArg");
                CancelSessionResult cancelSessionResult3 = api3.registrar;
                cancelSessionResult3.getClass();
                Messenger messenger3 = (Messenger) cancelSessionResult3.primary;
                Codec codec3 = cancelSessionResult3.createCodec();
                new ReplyChannel(messenger3, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError", codec3, null).send(CollectionUtils.asList(args3), new DefaultTypeKey(paymentSheetMapper3, 28));
                return;
            }
            // Same channel pattern for HTTP errors, where the fourth value is the
            // WebResourceResponse rather than an error object.
            case 10: {
                WebViewClientImpl client4 = (WebViewClientImpl) this.first;
                WebView webView4 = (WebView) this.third;
                WebResourceRequest request2 = (WebResourceRequest) this.second;
                WebResourceResponse resp = (WebResourceResponse) this.fourth;
                ClientProxyApi api4 = client4.api;
                Object[] args4 = {client4, webView4, request2, resp};
                PaymentSheetMapper paymentSheetMapper4 = new PaymentSheetMapper(21);
                api4.getClass();
                Intrinsics.checkNotNullParameter(webView4, "webViewArg");
                Intrinsics.checkNotNullParameter(request2, "requestArg");
                Intrinsics.checkNotNullParameter(resp, "responseArg");
                CancelSessionResult cancelSessionResult4 = api4.registrar;
                cancelSessionResult4.getClass();
                Messenger messenger4 = (Messenger) cancelSessionResult4.primary;
                Codec codec4 = cancelSessionResult4.createCodec();
                new ReplyChannel(messenger4, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedHttpError", codec4, null).send(CollectionUtils.asList(args4), new EffectsBottomSheet(2, paymentSheetMapper4));
                return;
            }
            // Predicts an app-event label for a clicked view from the products JSON, button text
            // and current screen, stores it under the target id, and records non-"other" labels.
            case 11: {
                JSONObject products = (JSONObject) this.first;
                String buttonText = (String) this.third;
                ViewRegistry registry = (ViewRegistry) this.fourth;
                String targetId = (String) this.second;
                if (!ExceptionGuard.isDisabled(ViewRegistry.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(buttonText, "$buttonText");
                        try {
                            // The screen name is lowercased so the feature extractor and text
                            // builder see one form regardless of how the resolver cases it.
                            String currentScreen = FeatureGate.resolveName(AnimationSettings.getContext()).toLowerCase();
                            Intrinsics.checkNotNullExpressionValue(currentScreen, "this as java.lang.String).toLowerCase()");
                            float[] features = ViewEventRecorder.extractFeatures(currentScreen, products);
                            String normalize = ViewEventRecorder.buildText(buttonText, registry.activityName, currentScreen);
                            // A null feature vector means nothing could be extracted, and the
                            // branch ends without running the model or storing anything.
                            if (features != null) {
                                String[] predictions = ModelRunner.predict(ModelTask.MTML_APP_EVENT_PREDICTION, new float[][]{features}, new String[]{normalize});
                                if (predictions != null) {
                                    // Only one input row is sent, so only the first prediction is
                                    // read; for a result such as "purchase" the id maps to it and
                                    // it is also recorded.
                                    String result2 = predictions[0];
                                    PredictionStore.put(targetId, result2);
                                    // Every returned label, including "other", is stored for the
                                    // target id, but only labels other than "other" are passed to
                                    // the recorder with the features.
                                    if (!Intrinsics.areEqual(result2, "other")) {
                                        HashSet processed = ViewRegistry.processed;
                                        ViewEventRecorder.record(result2, buttonText, features);
                                    }
                                }
                            }
                            return;
                        } catch (Exception unused2) {
                            return;
                        }
                    } catch (Throwable throwable) {
                        ExceptionGuard.handle(throwable, ViewRegistry.class);
                        return;
                    }
                }
                return;
            }
            // Takes a snapshot of sensitive views under a root view for a thread waiting on the
            // latch.
            case 12: {
                Ref.ObjectRef outputRef = (Ref.ObjectRef) this.first;
                SensitiveViewRegistry registry2 = (SensitiveViewRegistry) this.third;
                RootViewKey rootView = (RootViewKey) this.second;
                CountDownLatch latch = (CountDownLatch) this.fourth;
                // The result is stored before the latch is counted down, so a thread returning
                // from await sees the new element value.
                outputRef.element = registry2.snapshotSensitiveViews(rootView);
                latch.countDown();
                return;
            }
            // Writes the parts of a metadata record under one key, skipping each part that has
            // nothing to write.
            case 13: {
                MetadataHolder holder = (MetadataHolder) this.first;
                String key = (String) this.third;
                Map trackingFields = (Map) this.second;
                List arrays = (List) this.fourth;
                MetadataWriter writer = (MetadataWriter) holder.writer;
                AtomicMarkableReference reference = (AtomicMarkableReference) holder.reference;
                // The reference is read twice; a null reference skips this write, and the map and
                // list writes below still run.
                if ((String) reference.getReference() != null) {
                    writer.writeReference(key, (String) reference.getReference());
                }
                // Empty map or list means no write for that part, so an all-empty record with a
                // null reference produces no write.
                if (!trackingFields.isEmpty()) {
                    writer.writeMap(key, trackingFields, false);
                }
                if (!arrays.isEmpty()) {
                    writer.writeList(key, arrays);
                    return;
                }
                return;
            }
            // Sends a report whose body is the builder's contents at the moment run() executes, so
            // later appends before this point are included.
            case 14: {
                EventReporter reporter = (EventReporter) this.first;
                String category = (String) this.third;
                String eventName = (String) this.second;
                StringBuilder sb = (StringBuilder) this.fourth;
                Uri uri = Endpoints.baseUri;
                reporter.report(category, eventName, sb.toString());
                return;
            }
            // Cancels the given work id on every scheduler in the list before handing the same
            // list to the schedulers helper with the config and database.
            case 15: {
                List workSpecList = (List) this.first;
                WorkIdentifier workId = (WorkIdentifier) this.third;
                WorkConfig config = (WorkConfig) this.second;
                WorkDatabase database = (WorkDatabase) this.fourth;
                Iterator it = workSpecList.iterator();
                // An empty list performs no cancellation and passes an empty list on to schedule.
                while (it.hasNext()) {
                    WorkScheduler scheduler = (WorkScheduler) it.next();
                    scheduler.cancel(workId.workSpecId);
                }
                WorkSchedulers.schedule(config, database, workSpecList);
                return;
            }
            // Writes the bitmap as a PNG to the target file on this thread and logs how long it
            // took.
            case 16: {
                File mImageFile = (File) this.first;
                Bitmap image = (Bitmap) this.third;
                ImageWriteListener mListener = (ImageWriteListener) this.second;
                ImageWriteListener mListener2 = (ImageWriteListener) this.fourth;
                long start = System.currentTimeMillis();
                try {
                    // Creates the file if needed; the output stream then truncates and overwrites
                    // any existing contents.
                    if (!mImageFile.exists()) {
                        mImageFile.createNewFile();
                    }
                    FileOutputStream fileOutputStream = new FileOutputStream(mImageFile);
                    // PNG is lossless, so the quality argument of 100 has no effect on the output
                    // and only appears in the log line.
                    image.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.close();
                    if (mListener != null) {
                        mListener.e();
                    }
                } catch (Exception exception) {
                    // On any failure the path and exception are logged as a warning and the first
                    // listener, if present, is given the exception.
                    Log.w("FenriroSdkPlugin", "Cannot save image to  = " + mImageFile.getAbsolutePath(), exception);
                    if (mListener != null) {
                        mListener.c(exception);
                    }
                } finally {
                    image.recycle();
                    mListener2.e();
                }
                // The elapsed time is measured around the whole write, e.g. a start of 1000 and a
                // stop of 1250 is logged as 250 ms.
                long stop = System.currentTimeMillis();
                Log.d("FenriroSdkPlugin", "Time to save image: " + mImageFile.getAbsolutePath() + "; q = 100, \n time = " + (stop - start) + " ms");
                return;
            }
            // Flushes and releases an audio track, then in the finally block notifies the delegate
            // and updates the shared release bookkeeping even if release throws.
            case 17: {
                AudioTrack audioTrack = (AudioTrack) this.first;
                MultiDelegate multiDelegate = (MultiDelegate) this.third;
                Handler callbackHandler = (Handler) this.second;
                SinkEventInfo defaultAudioSinkHandler = (SinkEventInfo) this.fourth;
                try {
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                } finally {
                    // The notification is posted only while the handler's looper thread is still
                    // alive, so posting to a finished thread is avoided; a null delegate skips it.
                    if (multiDelegate != null && callbackHandler.getLooper().getThread().isAlive()) {
                        callbackHandler.post(new AudioReleaseTask(multiDelegate, defaultAudioSinkHandler, 3));
                    }
                    // The shared release executor is shut down once no release is pending
                    synchronized (ClippingTrackEvent.releaseLock) {
                        // With a count of 2 this leaves 1 and keeps the executor; with a count of
                        // 1 it reaches 0, shuts the executor down and clears the field.
                        int i = ClippingTrackEvent.pendingReleaseCount - 1;
                        ClippingTrackEvent.pendingReleaseCount = i;
                        if (i == 0) {
                            ClippingTrackEvent.releaseExecutor.shutdown();
                            ClippingTrackEvent.releaseExecutor = null;
                        }
                    }
                }
            }
            // Post-processes a finished screen recording: optionally remuxes raw H.264 to MP4,
            // optionally encrypts, removes the raw file, hands the result to upload and logs the
            // outcome.
            case 18: {
                VideoPostProcessor processor = (VideoPostProcessor) this.first;
                File inputFile = (File) this.third;
                SmoothScrollAction smoothScrollAction = (SmoothScrollAction) this.second;
                SessionUploadController uploadController = (SessionUploadController) this.fourth;
                processor.getClass();
                try {
                    // Raw H.264 recordings are remuxed into an MP4 file; the raw input is deleted afterwards
                    if (RecordingHelper.isH264File(inputFile)) {
                        // The remux target is taken from the action when one was supplied,
                        // otherwise it is video.mp4 beside the input; handler is set alongside to
                        // mark a file for later deletion.
                        if (smoothScrollAction != null) {
                            recordingFile = (File) smoothScrollAction.interpolator;
                            handler = recordingFile;
                        } else {
                            // When the input has no parent directory no target is chosen,
                            // recordingFile stays null and that null is what the conversion call
                            // receives.
                            File parentDir = inputFile.getParentFile();
                            if (parentDir != null) {
                                boolean isGlInterceptorEnabled = SdkSettings.a;
                                recordingFile = new File(parentDir, "video.mp4");
                                handler = recordingFile;
                            }
                        }
                        // A null result or a missing output file is treated as failure and sent to
                        // the catch block as an IOException.
                        File converted = RecordingHelper.convertRawToMp4(inputFile, recordingFile);
                        if (converted == null || !converted.exists()) {
                            throw new IOException("Remux failed");
                        }
                        // After a successful remux the roles swap: the raw input becomes the file
                        // to delete and the converted MP4 becomes the file carried forward.
                        recordingFile = inputFile;
                        handler = recordingFile;
                        inputFile = converted;
                    }
                    // Encryption runs only when an action was supplied, its changed flag is set
                    // and the current file exists; the encrypted file then replaces it.
                    if (smoothScrollAction != null && smoothScrollAction.changed && inputFile.exists()) {
                        inputFile = VideoPostProcessor.encrypt(inputFile);
                    }
                    // Deletion runs only when a file was marked earlier, so in the non-H.264 path
                    // nothing is removed.
                    if (handler != null && recordingFile.exists()) {
                        recordingFile.delete();
                    }
                    // Upload is notified with the final file, which may be the original input, the
                    // MP4 or its encrypted form.
                    uploadController.notifyUploadOrchestrator2(inputFile);
                    HashMap<String, String> map2 = new HashMap<>();
                    String completeEvent = "[ #event# ]".replace("#event#", "Video Post-Processing Complete");
                    map2.put("site_of_error", "VideoPostProcessor::process()");
                    // The logged encrypted flag repeats the same condition used for the encryption
                    // step, and the final size is read after any replacement.
                    map2.put("encrypted", String.valueOf(smoothScrollAction != null && smoothScrollAction.changed));
                    map2.put("final_file_size", String.valueOf(inputFile.length()));
                    RecordingHelper.logInfo(completeEvent, map2);
                    return;
                } catch (Exception exception) {
                    HashMap<String, String> map3 = new HashMap<>();
                    String errorEvent = "[ #event# ]".replace("#event#", "EXCEPTION");
                    map3.put("site_of_error", "VideoPostProcessor::process()");
                    map3.put("reason", exception.getMessage());
                    RecordingHelper.logError(errorEvent, map3);
                    Verbose.debugE(new ErrorLogMessage(12, exception), Verbose.LogTag.SCREEN_RECORDING);
                    // The failure is recorded against the controller's original recording file,
                    // not the possibly converted one, with its length and a false success flag.
                    ScreenVideoController screenVideoController = (ScreenVideoController) ((ProviderHolder) uploadController.secondary).value;
                    EncodingTelemetry encodingTelemetry = screenVideoController.telemetry;
                    File recordingFile2 = (File) uploadController.primary;
                    encodingTelemetry.recordSessionComplete2(recordingFile2.length(), false);
                    Context currentContext = AppNameResolver.getCurrentContext();
                    if (currentContext != null) {
                        // With a context available, recovery state is saved only when the
                        // crash_safe_video flag is on and the recording is raw H.264; otherwise
                        // any saved state is cleared.
                        if (FeatureFlags.isEnabled("crash_safe_video") && RecordingHelper.isH264File(recordingFile2)) {
                            SessionUtils.saveRecoveryState(currentContext, screenVideoController.sessionId, recordingFile2, false, 1);
                        } else {
                            SessionUtils.clearRecoveryState(currentContext);
                        }
                    }
                    // The exception is passed to the controller's error listener only when one is
                    // set.
                    MultiPlatformHandler multiPlatformHandler = screenVideoController.errorListener;
                    if (multiPlatformHandler != null) {
                        ((ScreenTracker) multiPlatformHandler.payload).onError(exception);
                        return;
                    }
                    return;
                }
            }
            // Schedules a transport event: looks up the backend named by the context, decorates
            // the payload, persists it inside the guard's critical section and reports the
            // outcome.
            case 19: {
                EventScheduler scheduler = (EventScheduler) this.first;
                EventContext eventContext = (EventContext) this.third;
                String backendName = eventContext.backendName;
                ScheduleCallback callback = (ScheduleCallback) this.second;
                EventPayload payload = (EventPayload) this.fourth;
                scheduler.getClass();
                Logger logger = EventScheduler.logger;
                try {
                    // An unknown backend name is logged and reported to the callback as an
                    // IllegalArgumentException without persisting anything.
                    Backend backend = scheduler.backends.get(backendName);
                    if (backend == null) {
                        String msg = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(msg);
                        callback.onScheduled(new IllegalArgumentException(msg));
                        return;
                    }
                    // The payload is decorated by the backend before persisting, so the stored
                    // event is the decorated one, not the original.
                    EventPayload decorated = ((EncodingBackend) backend).decorate(payload);
                    Guard guard = scheduler.guard;
                    PersistTask task = new PersistTask(scheduler, eventContext, decorated, 13);
                    ((EventStore) guard).runCriticalSection(task);
                    // A null argument signals success; every path through this branch calls
                    // onScheduled exactly once unless the callback itself throws.
                    callback.onScheduled(null);
                    return;
                } catch (Exception exception) {
                    logger.warning("Error scheduling event " + exception.getMessage());
                    callback.onScheduled(exception);
                    return;
                }
            }
            // Forwards a completed capture to the wrapped camera callback with the stored session,
            // request and total result.
            case 20: {
                CaptureCallbackWrapper wrapper = (CaptureCallbackWrapper) this.first;
                CameraCaptureSession session = (CameraCaptureSession) this.third;
                CaptureRequest request3 = (CaptureRequest) this.second;
                TotalCaptureResult result3 = (TotalCaptureResult) this.fourth;
                ((CameraCaptureSession.CaptureCallback) wrapper.callback).onCaptureCompleted(session, request3, result3);
                return;
            }
            // Forwards a partial capture result to the wrapped camera callback.
            case 21: {
                CaptureCallbackWrapper wrapper2 = (CaptureCallbackWrapper) this.first;
                CameraCaptureSession session2 = (CameraCaptureSession) this.third;
                CaptureRequest request4 = (CaptureRequest) this.second;
                CaptureResult partialResult = (CaptureResult) this.fourth;
                ((CameraCaptureSession.CaptureCallback) wrapper2.callback).onCaptureProgressed(session2, request4, partialResult);
                return;
            }
            // Handles capture failure; every kind not matched above lands here, so the slots must
            // then hold a wrapper, session, request and CaptureFailure.
            default: {
                CaptureCallbackWrapper wrapper3 = (CaptureCallbackWrapper) this.first;
                CameraCaptureSession session3 = (CameraCaptureSession) this.third;
                CaptureRequest request5 = (CaptureRequest) this.second;
                CaptureFailure failure = (CaptureFailure) this.fourth;
                ((CameraCaptureSession.CaptureCallback) wrapper3.callback).onCaptureFailed(session3, request5, failure);
                return;
            }
        }
    }
}
