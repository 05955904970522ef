/*
 * Dispatches broadcasts to one of several handlers chosen by an integer type fixed at
 * construction. Each handler's state is held in a single untyped target object that each branch
 * casts to the type it expects. Type 0 relays named events to an event logger after cleaning the
 * argument keys, and type 1 forwards them as JSON properties. Other types close activities, hand
 * work to an executor, report orientation, audio capability, charging, battery or storage changes,
 * pause shared state, schedule measurement tasks or refresh a custom-tab activity. A constructor
 * must pair the type with a target of the matching class, because a mismatch surfaces only as a
 * ClassCastException when a broadcast arrives.
 */
package app.tracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.consent.AbstractTask;
import app.consent.ConfigFlags;
import app.consent.EditorViewModel2;
import app.consent.MeasurementLogger;
import app.guard.ExceptionGuard;
import app.sdk.SdkState;
import app.sdk.UserSettings;
import app.core2.TaskRunnable;
import payments.session.SharedStateBase;
import work.core.Logger2;

import com.facebook.CustomTabActivity;
import com.facebook.CustomTabMainActivity;
import com.google.android.gms.internal.measurement.T3_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ErrorLog;

import io.flutter.plugins.urllauncher.WebViewActivity;

import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Broadcast receiver shared by several owners; {@code actionType} selects how
 * {@code target} handles the received intent.
 */
public final class ActionReceiver extends BroadcastReceiver {
    /**
     * Fixed at construction; selects the branch in onReceive and whether finalize unregisters the
     * receiver, which only type 0 does. Values 0 to 9 have their own branch, and any other value
     * falls to the custom-tab refresh branch.
     */
    public final int actionType;


    /**
     * Each branch casts this to its own expected type; for type 0 it is the application context of
     * whatever context was passed in, which finalize later uses to reach the local broadcast
     * manager.
     */
    public final Object target;

    /**
     * Builds the event-relay receiver (type 0); the null check throws if the passed context has no
     * application context.
     */
    public ActionReceiver(Context context) {
        this.actionType = 0;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.target = applicationContext;
    }

    /**
     * Static slot returned by getInstance2; it reads as null until assigned.
     */
    public static ActionReceiver instance;


    /**
     * Returns the shared instance, or null when ExceptionGuard has blocked this class or the read
     * throws; any throwable goes to ExceptionGuard.handle instead of propagating.
     */
    public static final ActionReceiver getInstance2() {
        if (ExceptionGuard.isBlocked(ActionReceiver.class)) {
            return null;
        }
        try {
            return instance;
        } catch (Throwable error) {
            ExceptionGuard.handle(error, ActionReceiver.class);
            return null;
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int type = this.actionType;
        Object obj = this.target;
        switch (type) {
            case 0:
                // The whole relay is skipped once ExceptionGuard has blocked this receiver, and
                // any throwable inside is reported to the guard instead of escaping onReceive.
                if (!ExceptionGuard.isBlocked(this)) {
                    try {
                        app.sdk.events.EventLogger logger = new app.sdk.events.EventLogger(context, null);
                        // The event name gets a bf_ prefix; a null intent or a missing extra
                        // yields bf_null through string concatenation.
                        String action = "bf_" + (intent != null ? intent.getStringExtra("event_name") : null);
                        Bundle bundle = intent != null ? intent.getBundleExtra("event_args") : null;
                        Bundle bundle2 = new Bundle();
                        if (bundle != null) {
                            // Each key is cleaned in three passes: characters other than letters,
                            // digits, space, underscore and hyphen become hyphens, then leading
                            // runs of spaces and hyphens are stripped, then trailing ones; for
                            // example " user.id! " becomes " user-id- " and then "user-id".
                            for (String str : bundle.keySet()) {
                                Intrinsics.checkNotNullExpressionValue(str, "key");
                                Pattern compile = Pattern.compile("[^0-9a-zA-Z _-]");
                                Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                                Matcher matcher = compile.matcher(str);
                                String replaceAll = matcher.replaceAll("-");
                                Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
                                Pattern compile2 = Pattern.compile("^[ -]*");
                                Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");
                                Matcher matcher2 = compile2.matcher(replaceAll);
                                String replaceAll2 = matcher2.replaceAll("");
                                Intrinsics.checkNotNullExpressionValue(replaceAll2, "replaceAll(...)");
                                Pattern compile3 = Pattern.compile("[ -]*$");
                                Intrinsics.checkNotNullExpressionValue(compile3, "compile(...)");
                                Matcher matcher3 = compile3.matcher(replaceAll2);
                                String replaceAll3 = matcher3.replaceAll("");
                                Intrinsics.checkNotNullExpressionValue(replaceAll3, "replaceAll(...)");
                                // The value is cast to String, so a non-string argument throws
                                // ClassCastException, which the catch hands to ExceptionGuard, and
                                // the event is not logged. Two keys that clean to the same text
                                // overwrite each other in the new bundle.
                                bundle2.putString(replaceAll3, (String) (bundle != null ? bundle.get(str) : null));
                            }
                        }
                        SdkState sdk = SdkState.INSTANCE;
                        // The event is logged only when event logging is enabled in user settings;
                        // otherwise the cleaned bundle is discarded.
                        if (UserSettings.isEventLoggingEnabled()) {
                            logger.logEvent(action, bundle2);
                            return;
                        }
                        return;
                    } catch (Throwable error) {
                        ExceptionGuard.handle(error, this);
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                // Copies every extra argument into a JSON object, logging and skipping any key
                // that JSONObject.put rejects. It then tracks the event under its name prefixed
                // with a dollar sign.
                JSONObject jSONObject = new JSONObject();
                Bundle bundleExtra = intent.getBundleExtra("event_args");
                if (bundleExtra != null) {
                    for (String next : bundleExtra.keySet()) {
                        try {
                            jSONObject.put(next, bundleExtra.get(next));
                        } catch (JSONException e) {
                            ErrorLog.c("MixpanelAPI.AL", "failed to add key \"" + next + "\" to properties for tracking bolts event", e);
                        }
                    }
                }
                ((app.analytics.LifecycleOwnerTask) obj).track("$" + intent.getStringExtra("event_name"), jSONObject);
                return;
            case 2:
                // Only the close action finishes the web view activity; any other action is
                // ignored.
                if ("close action".equals(intent.getAction())) {
                    ((WebViewActivity) obj).finish();
                    return;
                }
                return;
            case 3:
                ((Executor) ((app.work.ExecutorHolder) obj).executor).execute(new app.work.tasks.ReceiverTask(this, context, 3));
                return;
            case 4:
                com.github.rmtmckenzie.native_device_orientation.f_2 orientationListener = (com.github.rmtmckenzie.native_device_orientation.f_2) obj;
                // Reads the current orientation and sends its enum name only when it differs from
                // the value last stored in the listener, so repeated broadcasts with an unchanged
                // orientation send nothing.
                com.github.rmtmckenzie.native_device_orientation.e_2 orientation = app.orientation.OrientationHelper.readOrientation(orientationListener.a);
                if (!orientation.equals(orientationListener.d)) {
                    orientationListener.d = orientation;
                    ((app.channel.OrientationSink) orientationListener.b.b).send(orientation.name());
                    return;
                }
                return;
            case 5:
                // The sticky broadcast delivered at registration is ignored. Later broadcasts
                // recompute capabilities from the intent and the tracker's config and device, then
                // pass the result to the tracker.
                if (!isInitialStickyBroadcast()) {
                    app.audio.AudioCapabilitiesTracker tracker = (app.audio.AudioCapabilitiesTracker) obj;
                    tracker.onCapabilitiesChanged(app.audio.AudioCapabilitiesReader.read(context, intent, tracker.config, tracker.device));
                    return;
                }
                return;
            case 6:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                work.constraints.BroadcastConstraintTracker constraintTracker = (work.constraints.BroadcastConstraintTracker) obj;
                // The tracker's own type picks the system actions it reacts to: 0 for charging, 1
                // for battery level, anything else for storage level. Each type maps its positive
                // action to TRUE and its negative one to FALSE, and any other action leaves the
                // state unchanged.
                switch (constraintTracker.trackerType) {
                    case 0:
                        String action2 = intent.getAction();
                        if (action2 != null) {
                            Logger2.getInstance().debug(work.constraints.ChargingStateTracker.TAG, "Received ".concat(action2));
                            switch (action2) {
                                case "android.intent.action.ACTION_POWER_CONNECTED":
                                case "android.os.action.CHARGING":
                                    constraintTracker.setState(Boolean.TRUE);
                                    return;
                                case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                case "android.os.action.DISCHARGING":
                                    constraintTracker.setState(Boolean.FALSE);
                                    return;
                                default:
                                    return;
                            }
                        } else {
                            return;
                        }
                    case 1:
                        if (intent.getAction() != null) {
                            Logger2.getInstance().debug(work.constraints.BatteryLevelTracker.TAG, "Received " + intent.getAction());
                            String action3 = intent.getAction();
                            if (action3 != null) {
                                // Switching on the hash code narrows the candidates and the equals
                                // check confirms the action. A different string with the same hash
                                // code therefore leaves the state unchanged.
                                switch (action3.hashCode()) {
                                    case 490310653:
                                        if (action3.equals("android.intent.action.BATTERY_LOW")) {
                                            constraintTracker.setState(Boolean.FALSE);
                                            return;
                                        }
                                        return;
                                    case -1980154005:
                                        if (action3.equals("android.intent.action.BATTERY_OKAY")) {
                                            constraintTracker.setState(Boolean.TRUE);
                                            return;
                                        }
                                        return;
                                    default:
                                        return;
                                }
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    default:
                        // Same hash-then-equals pattern as the battery branch, applied to the
                        // storage low and storage OK actions.
                        if (intent.getAction() != null) {
                            Logger2.getInstance().debug(work.constraints.StorageLevelTracker.TAG, "Received " + intent.getAction());
                            String action4 = intent.getAction();
                            if (action4 != null) {
                                switch (action4.hashCode()) {
                                    case -1181163412:
                                        if (action4.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                                            constraintTracker.setState(Boolean.FALSE);
                                            return;
                                        }
                                        return;
                                    case -730838620:
                                        if (action4.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                            constraintTracker.setState(Boolean.TRUE);
                                            return;
                                        }
                                        return;
                                    default:
                                        return;
                                }
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                }
            case 7:
                ((SharedStateBase) obj).pause();
                return;
            case 8:
                EditorViewModel2 service = (EditorViewModel2) obj;
                // A null intent or a null action is logged as a warning and ignored; each logger
                // and scheduler passes through checkInitialized before use.
                if (intent == null) {
                    MeasurementLogger nullIntentLog = service.logger;
                    EditorViewModel2.checkInitialized(nullIntentLog);
                    nullIntentLog.warning.log("App receiver called with null intent");
                    return;
                }
                String action5 = intent.getAction();
                if (action5 == null) {
                    MeasurementLogger nullActionLog = service.logger;
                    EditorViewModel2.checkInitialized(nullActionLog);
                    nullActionLog.warning.log("App receiver called with null action");
                    return;
                }
                switch (action5.hashCode()) {
                    case -1928239649:
                        // Triggers are handled only when the triggers flag is enabled in the
                        // config. The work itself runs later as a TaskRunnable posted to the
                        // scheduler with the service.
                        if (action5.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                            T3_2.a();
                            if (!service.config.isEnabled(null, ConfigFlags.TRIGGERS_FLAG)) {
                                return;
                            }
                            MeasurementLogger triggersLog = service.logger;
                            EditorViewModel2.checkInitialized(triggersLog);
                            triggersLog.verbose.log("App receiver notified triggers are available");
                            AbstractTask triggersScheduler = service.scheduler;
                            EditorViewModel2.checkInitialized(triggersScheduler);
                            triggersScheduler.post(new TaskRunnable(service, 9));
                            return;
                        }
                        break;
                    case 1279883384:
                        // Batches are noted in the verbose log, and a TaskRunnable built with this
                        // receiver is posted to the scheduler.
                        if (action5.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                            MeasurementLogger batchesLog = service.logger;
                            EditorViewModel2.checkInitialized(batchesLog);
                            batchesLog.verbose.log("[sgtm] App Receiver notified batches are available");
                            AbstractTask batchesScheduler = service.scheduler;
                            EditorViewModel2.checkInitialized(batchesScheduler);
                            batchesScheduler.post(new TaskRunnable(this, 8));
                            return;
                        }
                        break;
                }
                // Reached only when the action matched neither of the two hash-and-equals checks.
                MeasurementLogger unknownActionLog = service.logger;
                EditorViewModel2.checkInitialized(unknownActionLog);
                unknownActionLog.warning.log("App receiver called with unknown action");
                return;
            case 9:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                ((CustomTabActivity) obj).finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // Relaunches the custom tab main activity with the refresh action and the URL
                // extra copied from the broadcast, adding two activity flags to the launch intent.
                CustomTabMainActivity customTabMainActivity = (CustomTabMainActivity) obj;
                Intent putExtra = new Intent(customTabMainActivity, CustomTabMainActivity.class).setAction("CustomTabMainActivity.action_refresh").putExtra("CustomTabMainActivity.extra_url", intent.getStringExtra("CustomTabMainActivity.extra_url")).addFlags(536870912).addFlags(67108864);
                customTabMainActivity.startActivity(putExtra);
                return;
        }
    }

    /**
     * Builds the measurement app receiver (type 8) around the given service.
     */
    public ActionReceiver(EditorViewModel2 editorViewModel2) {
        this.actionType = 8;
        this.target = editorViewModel2;
    }

    /**
     * General constructor; the target must be of the class that the chosen type's branch casts to.
     */
    public ActionReceiver(Object obj, int actionType) {
        this.actionType = actionType;
        this.target = obj;
    }

    @Override
    public void finalize() throws Throwable {
        // Only type 0 unregisters itself, from the local broadcast manager of its application
        // context, when finalized, with failures reported to ExceptionGuard instead of thrown.
        // Every other type defers to the superclass.
        switch (this.actionType) {
            case 0:
                if (!ExceptionGuard.isBlocked(this)) {
                    try {
                        if (!ExceptionGuard.isBlocked(this)) {
                            try {
                                LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance((Context) this.target);
                                Intrinsics.checkNotNullExpressionValue(broadcastManager, "getInstance(applicationContext)");
                                broadcastManager.unregisterReceiver(this);
                                return;
                            } catch (Throwable error) {
                                ExceptionGuard.handle(error, this);
                                return;
                            }
                        } else {
                            return;
                        }
                    } catch (Throwable outerError) {
                        ExceptionGuard.handle(outerError, this);
                        return;
                    }
                } else {
                    return;
                }
            default:
                super.finalize();
                return;
        }
    }
}
