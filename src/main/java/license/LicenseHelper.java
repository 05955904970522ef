/*
 * Keeps the SDK's licence state in static fields and answers queries on it. The static initializer
 * loads the bnb_license_utils native library when the class initializes; license must be set
 * before getLicense or its aliases are called, or they throw. Validity is asked of licenseManager
 * and cached in licenseStatus, and events go through Informer only when the current licence's
 * analytics flags allow it.
 */
package license;

import app.common.tuples.Pair2;

import app.common.collections.MapUtils;

import app.storage.SuspendLambdaDispatch;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.fenriro.sdk.x_license_utils.Informer;
import com.fenriro.sdk.x_license_utils.LicenseManager;
import com.fenriro.sdk.x_license_utils.LicenseStatus;
import com.google.android.gms.internal.mlkit_vision_face_bundled.y5_2;

import java.util.Map;

import app.coroutines.AppScopes;
import app.coroutines.CoroutineUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class LicenseHelper {
    /**
     * Volatile, so a manager set on one thread is seen by threads that read it later; it may be
     * null, which isLicenseValid tolerates.
     */
    public static volatile LicenseManager licenseManager;

    /**
     * Cached result of licenseManager.isExpired, kept by isLicenseValid once it is known.
     */
    public static LicenseStatus licenseStatus;
    public static License license;
    public static String lastMessage;
    /** The token the license manager was created from. */
    public static String token;

    public static final LicenseHelper INSTANCE = new LicenseHelper();

    /**
     * Synchronized on the class; the listener is handed to the launched coroutine rather than
     * called here.
     */
    public static final synchronized void requestLicenseState(final LicenseStateListener listener) {
        Log.d("FenriroLicense", "getLicenseState");

        CoroutineUtils.launch(AppScopes.INSTANCE, null, null,
                new SuspendLambdaDispatch(listener, null, 14), 3);
    }

    /**
     * Runs block on the main thread once the license state is known and valid; with no valid
     * license the block is dropped.
     */
    public static void runWithValidLicense(final Function0<Unit> block) {
        requestLicenseState(isValid -> {
            if (isValid) {
                new Handler(Looper.getMainLooper()).post(block::invoke);
            } else {
                Log.w("FenriroLicense", "License is not valid");
            }
        });
    }

    public static Boolean isLicenseValid() {
        // Queries the manager only while no status is cached; with no manager the status stays
        // null, the method returns false and asks again next time. Once stored, the status is not
        // refreshed by this method.
        if (licenseStatus == null) {
            licenseStatus = licenseManager == null ? null : licenseManager.isExpired();
        }

        return licenseStatus == LicenseStatus.VALID;
    }

    /**
     * Send init event if the license allows it
     */
    public static void sendInitEvents() {
        // Reads the static field once, so the checks and the event use the same licence; with no
        // licence nothing is sent.
        final License license = LicenseHelper.license;

        if (license != null) {
            final Map<String, String> map;

            // A licence with the photo editor but neither VE SDK nor playback API sends init_pe
            // with the OS release and SDK version 1.3.0, gated by collectStats; any other licence
            // sends init with the map from y5_2.c, gated by collectVEAnalytics.
            if (license.supportsPhotoEditor && !license.supportsVeSdk && !license.supportsPlaybackApi) {
                map = MapUtils.mapOf(
                        new Pair2<>("os_version", Build.VERSION.RELEASE),
                        new Pair2<>("sdk_version", "1.3.0")
                );
                INSTANCE.sendEvent("init_pe", new JSONObject(map).toString(), license.collectStats);
            } else {
                map = y5_2.c();
                INSTANCE.sendEvent("init", new JSONObject(map).toString(), license.collectVEAnalytics);
            }
        }
    }

    public final void sendEvent(final String key, final String value, boolean isAllowedSend) {
        // When sending is not allowed the event is dropped without a log line.
        if (isAllowedSend) {
             Log.d("FenriroLicense", "Send event = " + key + ", value = " + value);

            Informer.sendEvent(licenseManager, key, value);
        }
    }

    public static License getLicense() {
        if (license == null) {
            throw new IllegalArgumentException("SDK License is unknown!\n" +
                    "           Please initialize SDK");
        }

        return license;
    }

    /** The license in force (getLicense under the names its readers use). */
    public static License currentLicense() {
        return getLicense();
    }

    public static License getInstance() {
        return getLicense();
    }

    static {
        // A failed load is logged and swallowed, so the class still initializes.
        try {
            Log.d("FenriroLicense", "Trying to load LicenseLibrary!");
            System.loadLibrary("bnb_license_utils");
            Log.d("FenriroLicense", "LicenseLibrary loaded!");
        } catch (final Throwable e) {
            // we logging only
            Log.e("FenriroLicense", "Cannot load license library", e);
        }
    }
}
