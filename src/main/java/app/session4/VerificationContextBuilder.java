/*
 * Assembles VerificationContext objects from the Android Context. It maps the build channel to an
 * environment and collects the device id, form factor, display size and time zone, then the app
 * package, name, bundle version and runtime framework tag. It also gathers network state and
 * pending counts from a DataDirectoryStats. buildVerificationContext serves an existing session
 * and forces its stage to REVERIFY, while buildTriggerContext serves a new session, taking its
 * recorded counts from shared preferences and setting its force flag from the start mode. Both
 * paths call the same three sub-builders and read pending counts the same way.
 */
package app.session4;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Pair;

import java.util.HashMap;
import java.util.TimeZone;

import appinfo.AppNameResolver;
import channel.BuildChannel;
import com.uxcam.datamodel.SdkInfo;
import app.core2.DeviceUtils;
import kotlin.Lazy;
import audio.pcm.NetworkUtils;
import kotlin.jvm.internal.Intrinsics;

public final class VerificationContextBuilder {
    /**
     * Null-checked in the constructor and read by every build method.
     */
    public final Context context;
    /**
     * Created in the constructor from a ServiceFactory bound to this builder; wherever pending
     * counts are read, its value is cast to DataDirectoryStats.
     */
    public final Lazy pendingCounts$delegate;

    public VerificationContextBuilder(Context context, ConfigHolder configHolder, SessionUploadHelper cacheStorage, String fileRootUrl) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileRootUrl, "fileRootUrl");
        this.context = context;
        this.pendingCounts$delegate = com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2.g(new ServiceFactory(this));
    }

    /**
     * Returns the package name, the display name from the first element of AppNameResolver's pair,
     * SdkInfo.bundleVersion, and a framework tag that defaults to native.
     */
    public final AppInfo buildAppInfo() {
        String string = "native";
        Context context = this.context;
        Pair pair = AppNameResolver.resolve(context);
        String str = context.getApplicationInfo().packageName;
        Intrinsics.checkNotNullExpressionValue(str, "getApplicationPackageName(...)");
        Object first = pair.first;
        Intrinsics.checkNotNullExpressionValue(first, "first");
        String string2 = (String) first;
        String bundleVersion = SdkInfo.bundleVersion;
        // Each probe runs only after the previous class failed to load, so the first class found
        // sets the tag and an app with none keeps native.
        try {
            Class.forName("com.facebook.react.ReactApplication");
            string = "react-native";
        } catch (ClassNotFoundException unused) {
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                Class.forName("io.flutter.embedding.engine.FlutterJNI");
                string = "flutter";
            } catch (ClassNotFoundException unused2) {
                try {
                    Class.forName("org.apache.cordova.CordovaActivity");
                    string = "cordova";
                } catch (ClassNotFoundException unused3) {
                    try {
                        Class.forName("mono.android.Runtime");
                        string = "xamarin";
                    } catch (ClassNotFoundException unused4) {
                    }
                }
            }
        }
        return new AppInfo(str, string2, bundleVersion, string);
    }

    /**
     * sessionInfo must be non-null, since its stage is read first. A session already at REVERIFY
     * is reused as is; otherwise its id and both counts are copied into a new SessionInfo with
     * stage REVERIFY.
     */
    public final VerificationContext buildVerificationContext(SessionInfo sessionInfo) {
        SessionStage requestedStage = sessionInfo.sessionStage;
        SessionStage sessionStage = SessionStage.REVERIFY;
        SessionInfo reverifyInfo;
        if (requestedStage == sessionStage) {
            reverifyInfo = sessionInfo;
        } else {
            String sessionId = sessionInfo.sessionId;
            int recordedSessionCount = sessionInfo.recordedSessionCount;
            int recordedVideoCount = sessionInfo.recordedVideoCount;
            Intrinsics.checkNotNullParameter(sessionStage, "sessionStage");
            reverifyInfo = new SessionInfo(sessionId, sessionStage, recordedSessionCount, recordedVideoCount);
        }
        VerificationEnvironment verificationEnvironmentBuildEnvironment = buildEnvironment();
        DeviceInfo deviceInfoBuildDeviceInfo = buildDeviceInfo();
        AppInfo appInfoBuildAppInfo = buildAppInfo();
        boolean enabled = SdkInfo.enabled;
        Context context = this.context;
        // Being disconnected takes precedence; a connected network is METERED when NetworkUtils
        // reports it so, and CONNECTED otherwise.
        NetworkStatus networkStatus = !NetworkUtils.isConnected(context) ? NetworkStatus.DISCONNECTED : NetworkUtils.isMetered(context) ? NetworkStatus.METERED : NetworkStatus.CONNECTED;
        DataDirectoryStats stats = (DataDirectoryStats) this.pendingCounts$delegate.getValue();
        // refresh runs before each field read. The three counts are then narrowed to int
        // through intValue.
        stats.refresh();
        Number pendingSessions = stats.dataFileCount;
        stats.refresh();
        Number pendingVideos = stats.cachedFileCount;
        stats.refresh();
        Number pendingData = stats.entryCount;
        int pendingSessionsValue = pendingSessions.intValue();
        int pendingVideosValue = pendingVideos.intValue();
        int pendingDataValue = pendingData.intValue();
        // Counts go into PendingCounts in the order dataFileCount, cachedFileCount, entryCount.
        PendingCounts pendingCounts = new PendingCounts(pendingSessionsValue, pendingVideosValue, pendingDataValue);
        return new VerificationContext(verificationEnvironmentBuildEnvironment, deviceInfoBuildDeviceInfo, appInfoBuildAppInfo, reverifyInfo, networkStatus, pendingCounts, true);
    }

    /**
     * Builds the context for a new session: no session id, stage NEW, and recorded session and
     * video counts from shared preferences, each defaulting to 0 when its key is absent.
     */
    public final VerificationContext buildTriggerContext(StartMode trigger) {
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        VerificationEnvironment verificationEnvironmentBuildEnvironment = buildEnvironment();
        DeviceInfo deviceInfoBuildDeviceInfo = buildDeviceInfo();
        AppInfo appInfoBuildAppInfo = buildAppInfo();
        Context context = this.context;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context != null ? context.getSharedPreferences("UXCamPreferences", 0) : null;
        SessionStage sessionStage = SessionStage.NEW;
        int recordedSessionCount = sharedPreferences == null ? 0 : sharedPreferences.getInt("recorded_session_count", 0);
        int recordedVideoCount = sharedPreferences == null ? 0 : sharedPreferences.getInt("recorded_video_count", 0);
        SessionInfo sessionInfo = new SessionInfo(null, sessionStage, recordedSessionCount, recordedVideoCount);
        boolean enabled = SdkInfo.enabled;
        NetworkStatus networkStatusB = !NetworkUtils.isConnected(context) ? NetworkStatus.DISCONNECTED : NetworkUtils.isMetered(context) ? NetworkStatus.METERED : NetworkStatus.CONNECTED;
        // Pending counts are read exactly as in buildVerificationContext, with a refresh before
        // each field.
        DataDirectoryStats stats = (DataDirectoryStats) this.pendingCounts$delegate.getValue();
        stats.refresh();
        Number pendingSessions = stats.dataFileCount;
        stats.refresh();
        Number pendingVideos = stats.cachedFileCount;
        stats.refresh();
        Number pendingData = stats.entryCount;
        int pendingSessionsValue = pendingSessions.intValue();
        int pendingVideosValue = pendingVideos.intValue();
        int pendingDataValue = pendingData.intValue();
        PendingCounts pendingCountsE = new PendingCounts(pendingSessionsValue, pendingVideosValue, pendingDataValue);
        // Only ManualStart and AutomaticStart triggers force a refresh; any other StartMode yields
        // false.
        boolean z = true;
        if (!(trigger instanceof ManualStart)) {
            if (!(trigger instanceof AutomaticStart)) {
                z = false;
            }
        }
        return new VerificationContext(verificationEnvironmentBuildEnvironment, deviceInfoBuildDeviceInfo, appInfoBuildAppInfo, sessionInfo, networkStatusB, pendingCountsE, z);
    }

    /**
     * Combines a generated unique id, a Tablet or Phone label, the screen size as width x height
     * in pixels, and the default time zone id. For example, a 1080 by 2400 display gives
     * 1080x2400.
     */
    public final DeviceInfo buildDeviceInfo() {
        Context context = this.context;
        String strB = DeviceUtils.generateUniqueId(context);
        Intrinsics.checkNotNullExpressionValue(strB, "generateUniqueId(...)");
        String str = DeviceUtils.isTablet(context) ? "Tablet" : "Phone";
        String MODEL = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(MODEL, "MODEL");
        String RELEASE = Build.VERSION.RELEASE;
        Intrinsics.checkNotNullExpressionValue(RELEASE, "RELEASE");
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        String str2 = displayMetrics.widthPixels + "x" + displayMetrics.heightPixels;
        String timeZoneId = TimeZone.getDefault().getID();
        return new DeviceInfo(strB, str, str2, timeZoneId);
    }

    /**
     * A null channel from getBuildChannel throws NullPointerException at the switch, and any
     * channel other than the three listed becomes CUSTOM.
     */
    public final VerificationEnvironment buildEnvironment() {
        EnvironmentType environmentType;
        BuildChannel buildChannel = SessionUploadHelper.getBuildChannel(this.context);
        switch (buildChannel) {
            case RELEASE:
                environmentType = EnvironmentType.PRODUCTION;
                break;
            case BETA:
                environmentType = EnvironmentType.STAGING;
                break;
            case ALPHA:
                environmentType = EnvironmentType.DEVELOPMENT;
                break;
            default:
                environmentType = EnvironmentType.CUSTOM;
                break;
        }
        return new VerificationEnvironment(environmentType);
    }
}
