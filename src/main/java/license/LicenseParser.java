/*
 * Turns a licence key's JSON text into a License. parseLicense reads the top-level flags, then the
 * platforms list and time_bomb dates, then one VE branch, tried in the order veSdk object, veSdk
 * "*", veApi, and finally the peSdk section, which can force or clear the features flag before
 * supportsFaceAR is decided. Absent optional keys fall back to false, empty or null, while invalid
 * text or a malformed required part raises JSONException. knownEffectIds is the effect set granted
 * by veSdk "*" and the reference License uses for allEffectsEnabled.
 */
package license;

import collections.CollectionUtils;
import app.common.collections.EmptyList;
import app.common.collections.ListUtils;

import app.common.kotlin.Intrinsics;

import com.google.android.gms.internal.mlkit_vision_face_bundled.W_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;

import app.text.NumberParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class LicenseParser {
    /**
     * Shared by both readers: veSdk "*" copies it into the licence's effect set, and License
     * checks containsAll against it.
     */
    public static final List<Long> knownEffectIds = ListUtils.listOf(new Long[]{
            101L, 102L, 103L, 104L, 105L, 107L, 108L, 109L, 110L, 111L, 112L,
        113L, 114L, 115L, 116L, 117L, 120L, 121L, 122L, 123L, 124L, 125L, 126L, 127L, 128L, 129L,
        130L, 131L, 132L, 133L, 134L, 135L, 136L, 137L, 138L, 139L, 140L, 141L, 142L, 143L, 144L,
        145L, 146L, 147L, 148L, 149L,
        201L, 202L, 301L, 302L,
        303L, 304L,
        305L, 306L, 307L});

    /**
     * Parse the license text and return a License object containing features defined by the license key.
     *
     * @param licenseData the license key in JSON format
     * @return License object
     * @throws org.json.JSONException if the string contains an invalid JSON
     */
    public static License parseLicense(String licenseData) throws JSONException {
        final JSONObject data = new JSONObject(licenseData);
        final TimeBombInfo timeBombInfo;

        final boolean collectStats = data.optBoolean("stats", false);
        // Defaults to false when absent; when true it turns on supportsFaceAR whatever peSdk says.
        final boolean isEnterprise = data.optBoolean("enterprise");
        // Only the presence of the "features" key counts, not its value; peSdk may still force or
        // clear it below.
        boolean hasFeatures = data.has("features");

        // Accepted only as an Integer: "max_faces": 3 gives 3, while the string "3" or 3.5 gives
        // the default 1.
        final Integer maxFacesTmp = data.opt("max_faces") instanceof Integer ? (Integer) data.opt("max_faces") : null;
        final int maxFaces = maxFacesTmp != null ? maxFacesTmp : 1;
        final boolean supportsPip;
        final boolean supportsFHD;
        final boolean supportsBgSeparation;
        final boolean supportsVeSdk;
        final boolean supportsPlaybackApi;
        final boolean supportsExportApi;
        final boolean collectVEAnalytics;
        // Null unless the value is a JSON string.
        final String arCloudUrlTmp = data.opt("ar_cloud_url") instanceof String ? (String) data.opt("ar_cloud_url") : null;
        final Set<Long> postProcessingEffects;
        final boolean isPlatformSupported;
        final boolean supportsClosedCaptions;
        final boolean supportsAutoCut;
        final boolean supportsPhotoEditor;
        final boolean faceARonlyForPhotoEditor;
        final boolean supportsFeedFM;
        final boolean supportsTemplates;
        final boolean supportsWeatherman;
        final boolean supportsDrawing;

        // An absent list supports every platform; a present one must name Android, so [] gives
        // false and ["iOS", "Android"] gives true. A non-array value makes getJSONArray throw.
        if (data.has("platforms")) {
            final JSONArray platforms = data.getJSONArray("platforms");
            final int platformsCount = platforms.length();
            boolean isPlatformSupportedVar = false;

            for (int i = 0; i < platformsCount; ++i) {
                if (NumberParser.equalsIgnoreCase(platforms.optString(i), "Android", true)) {
                    isPlatformSupportedVar = true;

                    break;
                }
            }

            isPlatformSupported = isPlatformSupportedVar;
        } else {
            isPlatformSupported = true;
        }

        final JSONObject timeBombData = data.optJSONObject("time_bomb");

        if (timeBombData != null) {
            final Date beginTime;
            final Date endTime;
            final Calendar calendar = Calendar.getInstance();

            // clear() resets every field, so both dates fall at midnight in the calendar's default
            // time zone; the key's months count from 1 while Calendar counts from 0, so mon_begin
            // 1 becomes January.
            calendar.clear();
            calendar.set(timeBombData.getInt("year_begin"),
                    timeBombData.getInt("mon_begin") - 1,
                    timeBombData.getInt("day_begin"));
            beginTime = calendar.getTime();

            // Reuses the calendar: set changes only year, month and day, and getTime returned a
            // separate Date, so beginTime keeps its value. Any missing year, mon or day key throws
            // JSONException.
            calendar.set(timeBombData.getInt("year_end"),
                    timeBombData.getInt("mon_end") - 1,
                    timeBombData.getInt("day_end"));
            endTime = calendar.getTime();

            timeBombInfo = new TimeBombInfo(beginTime, endTime);
        } else {
            timeBombInfo = null;
        }

        // Only the key's presence counts.
        final boolean supportsSoundstripe = data.has("soundstripe");

        // VE SDK features
        final JSONObject veSdkObject = W_2.c("veSdk", data);

        // A veSdk object turns on VE SDK, playback and export outright and reads every other
        // feature from its own flags, each false when absent.
        if (veSdkObject != null) {
            collectVEAnalytics = veSdkObject.optBoolean("collectAnalytics", false);

            final JSONArray effects = veSdkObject.optJSONArray("ppEffects");
            final Set<Long> postEffectsSet;

            if (effects != null) {
                final List<Long> effectsList = new ArrayList<>();
                final int effectsCount = effects.length();

                for (int i = 0; i < effectsCount; ++i) {
                    // Index i equals the list size here, so this appends; getLong throws
                    // JSONException for a non-numeric entry, and duplicates collapse in the set,
                    // so [101, 101, 102] gives two ids.
                    effectsList.add(i, effects.getLong(i));
                }

                postEffectsSet = CollectionUtils.toSet(effectsList);
            } else {
                postEffectsSet = CollectionUtils.toSet(EmptyList.INSTANCE);
            }

            postProcessingEffects = postEffectsSet;
            supportsPip = veSdkObject.optBoolean("supportsPiP", false);
            supportsFHD = veSdkObject.optBoolean("supportsFHD", false);
            supportsBgSeparation = veSdkObject.optBoolean("supportsBgSeparation", false);
            // Some keys drop the s, as supportClosedCaptions, supportAutoCut and supportTemplates
            // do; a licence must use these exact spellings.
            supportsClosedCaptions = veSdkObject.optBoolean("supportClosedCaptions", false);
            supportsAutoCut = veSdkObject.optBoolean("supportAutoCut", false);
            supportsFeedFM = veSdkObject.optBoolean("supportsFeedFM", false);
            supportsTemplates = veSdkObject.optBoolean("supportTemplates", false);
            supportsWeatherman = veSdkObject.optBoolean("supportsWeatherman", false);
            supportsDrawing = veSdkObject.optBoolean("supportsDrawing", false);
            supportsVeSdk = true;
            supportsPlaybackApi = true;
            supportsExportApi = true;
        } else if (Intrinsics.areEqual(data.optString("veSdk"), "*")) {
            postProcessingEffects = CollectionUtils.toSet(knownEffectIds);
            collectVEAnalytics = true;
            supportsPip = true;
            supportsFHD = true;
            supportsBgSeparation = true;
            supportsClosedCaptions = true;
            supportsAutoCut = true;
            supportsFeedFM = true;
            supportsTemplates = true;
            supportsWeatherman = true;
            supportsDrawing = true;
            supportsVeSdk = true;
            supportsPlaybackApi = true;
            supportsExportApi = true;
        } else {
            // Without veSdk, the VE SDK features stay off and only veApi may grant playback,
            // export, FHD and effects.
            final JSONObject veApiObject = W_2.c("veApi", data);
            supportsPip = false;
            supportsBgSeparation = false;
            supportsAutoCut = false;
            supportsFeedFM = false;
            supportsTemplates = false;
            supportsWeatherman = false;
            supportsDrawing = false;
            supportsVeSdk = false;
            if (veApiObject != null) {
                final boolean supportsPlaybackApiTmp;
                final boolean supportsExportApiTmp;
                final boolean supportsFhdTmp;
                final Set<Long> effectsSet;

                final JSONObject playbackApiObject = W_2.c("playbackApi", veApiObject);

                if (playbackApiObject != null) {
                    // A playbackApi object must carry isEnabled, or getBoolean throws
                    // JSONException; exportApi below follows the same rule.
                    supportsPlaybackApiTmp = playbackApiObject.getBoolean("isEnabled");
                } else {
                    supportsPlaybackApiTmp = false;
                }
                final JSONObject exportApiObject = W_2.c("exportApi", veApiObject);
                if (exportApiObject != null) {
                    supportsExportApiTmp = exportApiObject.getBoolean("isEnabled");
                } else {
                    supportsExportApiTmp = false;
                }

                supportsFhdTmp = veApiObject.optBoolean("supportsFHD", false);
                final JSONArray effectsArray = veApiObject.optJSONArray("ppEffects");

                if (effectsArray != null) {
                    // we have effects set
                    final List<Long> effectsList = new ArrayList<>();
                    final int effectsCount = effectsArray.length();

                    for (int i = 0; i < effectsCount; ++i) {
                        effectsList.add(i, effectsArray.getLong(i));
                    }

                    effectsSet = CollectionUtils.toSet(effectsList);
                } else {
                    effectsSet = CollectionUtils.toSet(EmptyList.INSTANCE);
                }

                supportsPlaybackApi = supportsPlaybackApiTmp;
                supportsExportApi = supportsExportApiTmp;
                // Analytics and closed captions stay off for any veApi licence, so sendInitEvents
                // never sends its init event.
                collectVEAnalytics = false;
                supportsClosedCaptions = false;
                supportsFHD = supportsFhdTmp;

                postProcessingEffects = effectsSet;
            } else {
                // No VE section at all: every VE feature is off and the effect set is empty.
                supportsPlaybackApi = false;
                supportsExportApi = false;
                collectVEAnalytics = false;
                supportsFHD = false;
                postProcessingEffects = CollectionUtils.toSet(EmptyList.INSTANCE);
                supportsClosedCaptions = false;
            }
        }

        final JSONObject peObject;

        // PE SDK settings also change whether the "features" flag enables FaceAR
        if (Intrinsics.areEqual(data.optString("peSdk"), "*")) {
            supportsPhotoEditor = true;
            faceARonlyForPhotoEditor = false;
            hasFeatures = true;
        } else {
            peObject = W_2.c("peSdk", data);

            if (peObject != null) {
                // A missing faceARAvailableOnlyForPhotoEditor counts as false; when true it clears
                // hasFeatures, leaving FaceAR to the enterprise flag alone.
                final Boolean faceARonlyForPhotoEditorTmp = W_2.a("faceARAvailableOnlyForPhotoEditor", peObject);
                faceARonlyForPhotoEditor = faceARonlyForPhotoEditorTmp != null ? faceARonlyForPhotoEditorTmp : false;
                if (faceARonlyForPhotoEditor) {
                    hasFeatures = false;
                }
                supportsPhotoEditor = true;
            } else {
                supportsPhotoEditor = false;
                faceARonlyForPhotoEditor = false;
            }
        }

        // Example: "features" present, a peSdk object with faceARAvailableOnlyForPhotoEditor true
        // and enterprise false gives false; the same key with enterprise true gives true.
        final boolean supportsFaceAR = hasFeatures || isEnterprise;

        return new License(
                collectStats,
                collectVEAnalytics,
                timeBombInfo,
                supportsFaceAR,
                maxFaces,
                postProcessingEffects,
                arCloudUrlTmp,
                supportsPip,
                isPlatformSupported,
                supportsFHD,
                supportsBgSeparation,
                supportsVeSdk,
                supportsPlaybackApi,
                supportsExportApi,
                supportsClosedCaptions,
                supportsAutoCut,
                supportsSoundstripe,
                supportsPhotoEditor,
                faceARonlyForPhotoEditor,
                supportsFeedFM,
                supportsTemplates,
                supportsWeatherman,
                supportsDrawing
        );
    }
}
