/*
 * Holds the features one parsed licence key grants, as an immutable value.
 * LicenseParser.parseLicense builds it from the key's JSON, LicenseHelper keeps the current one in
 * a static field, and callers read its public final fields or the few accessor methods. The
 * constructor stores each argument and then derives alias fields, such as greenScreenAllowed or
 * trialAccess, from them, plus allEffectsEnabled from LicenseParser.knownEffectIds. equals,
 * hashCode and toString look only at the constructor arguments, because every other field is fixed
 * by them.
 */
package license;

import app.common.kotlin.Intrinsics;

import java.util.Set;

/**
 * Represents the feature state defined by the license key.
 * It functions like a set of features.
 */
public final class License {
    /**
     * Gates the init_pe event that LicenseHelper.sendInitEvents sends for photo-editor-only
     * licences; read from the key's "stats" flag, false when absent.
     */
    public final boolean collectStats;
    /**
     * Gates the init event for every other licence; true for veSdk "*", read from collectAnalytics
     * in a veSdk object, and false for veApi or no VE section.
     */
    public final boolean collectVEAnalytics;
    /**
     * Null when the key has no time_bomb object.
     */
    public final TimeBombInfo timeBombInfo;
    /**
     * True when the key has a "features" entry or is marked enterprise; peSdk can force or clear
     * the features part.
     */
    public final boolean supportsFaceAR;
    /**
     * The key's max_faces when it is a JSON integer, else 1.
     */
    public final int maxFaces;
    /**
     * Ids from the key's ppEffects list, every id in LicenseParser.knownEffectIds for veSdk "*",
     * or empty; it must not be null, because the constructor and hashCode call methods on it.
     */
    public final Set<Long> postProcessingEffects;
    /**
     * The key's ar_cloud_url when it is a string, else null.
     */
    public final String arCloudUrl;
    public final boolean supportsPip;
    /**
     * True when the key lists no platforms, or when one of its platforms matches "Android".
     */
    public final boolean isPlatformSupported;
    public final boolean supportsFHD;
    public final boolean supportsBgSeparation;
    public final boolean supportsVeSdk;
    public final boolean supportsPlaybackApi;
    public final boolean supportsExportApi;
    public final boolean supportsClosedCaptions;
    public final boolean supportsAutoCut;
    public final boolean supportsSoundstripe;
    public final boolean supportsPhotoEditor;
    /**
     * True only with a peSdk object whose faceARAvailableOnlyForPhotoEditor is true; then the
     * "features" entry no longer turns on supportsFaceAR.
     */
    public final boolean faceARonlyForPhotoEditor;
    public final boolean supportsFeedFM;
    public final boolean supportsTemplates;
    public final boolean supportsWeatherman;
    public final boolean supportsDrawing;
    /*
     * The features above under the names their readers use; each is set from its feature in the
     * constructor.
     */
    public final Set<Long> effectIds;
    public final Set<Long> availableEffectIds;
    public final Set<Long> enabledEffectIds;
    /** True when every known effect id is enabled (veSdk "*"). */
    public final boolean allEffectsEnabled;
    public final boolean greenScreenAllowed;
    public final boolean supportsBackgroundSeparation;
    public final boolean weathermanAllowed;
    /** Green screen and weatherman are both off. */
    public final boolean isFreelancer;
    public final boolean prireNix;
    public final boolean supportsPrireNix;
    public final boolean aboveHdAllowed;
    /** Whether events may be sent (the analytics flag). */
    public final boolean valid;
    public final boolean musicAllowed;
    public final boolean editingEnabled;
    public final boolean fullAccess;
    /** A license with a time bomb runs for a limited time. */
    public final boolean trialAccess;
    public final String label;
    /** The licence itself, under the names the DI providers read it by. */
    public final License license;
    public final License value;

    /**
     * Takes the features in the order LicenseParser.parseLicense passes them; neighbouring
     * parameters share types, so swapping two booleans would still compile and callers must keep
     * this order.
     */
    public License(
            boolean collectStats,
            boolean collectVEAnalytics,
            TimeBombInfo timeBombInfo,
            boolean supportsFaceAR,
            int maxFaces,
            Set<Long> postProcessingEffects,
            String arCloudUrl,
            boolean supportsPip,
            boolean isPlatformSupported,
            boolean supportsFHD,
            boolean supportsBgSeparation,
            boolean supportsVeSdk,
            boolean supportsPlaybackApi,
            boolean supportsExportApi,
            boolean supportsClosedCaptions,
            boolean supportsAutoCut,
            boolean supportsSoundstripe,
            boolean supportsPhotoEditor,
            boolean faceARonlyForPhotoEditor,
            boolean supportsFeedFM,
            boolean supportsTemplates,
            boolean supportsWeatherman,
            boolean supportsDrawing
    ) {
        this.collectStats = collectStats;
        this.collectVEAnalytics = collectVEAnalytics;
        this.timeBombInfo = timeBombInfo;
        this.supportsFaceAR = supportsFaceAR;
        this.maxFaces = maxFaces;
        this.postProcessingEffects = postProcessingEffects;
        this.arCloudUrl = arCloudUrl;
        this.supportsPip = supportsPip;
        this.isPlatformSupported = isPlatformSupported;
        this.supportsFHD = supportsFHD;
        this.supportsBgSeparation = supportsBgSeparation;
        this.supportsVeSdk = supportsVeSdk;
        this.supportsPlaybackApi = supportsPlaybackApi;
        this.supportsExportApi = supportsExportApi;
        this.supportsClosedCaptions = supportsClosedCaptions;
        this.supportsAutoCut = supportsAutoCut;
        this.supportsSoundstripe = supportsSoundstripe;
        this.supportsPhotoEditor = supportsPhotoEditor;
        this.faceARonlyForPhotoEditor = faceARonlyForPhotoEditor;
        this.supportsFeedFM = supportsFeedFM;
        this.supportsTemplates = supportsTemplates;
        this.supportsWeatherman = supportsWeatherman;
        this.supportsDrawing = supportsDrawing;
        // The three effect-id aliases hold the same set instance as postProcessingEffects, so they
        // always list the same ids.
        this.effectIds = postProcessingEffects;
        this.availableEffectIds = postProcessingEffects;
        this.enabledEffectIds = postProcessingEffects;
        // True when the set holds every known id, whatever extra ids it also has: a veSdk object
        // listing all known ids plus 999 gives true, while one missing 101 gives false.
        this.allEffectsEnabled = postProcessingEffects.containsAll(LicenseParser.knownEffectIds);
        this.greenScreenAllowed = supportsBgSeparation;
        this.supportsBackgroundSeparation = supportsBgSeparation;
        this.weathermanAllowed = supportsWeatherman;
        this.isFreelancer = !supportsBgSeparation && !supportsWeatherman;
        this.prireNix = supportsAutoCut;
        this.supportsPrireNix = supportsAutoCut;
        this.aboveHdAllowed = supportsFHD;
        this.valid = collectVEAnalytics;
        this.musicAllowed = supportsSoundstripe;
        this.editingEnabled = supportsVeSdk;
        this.fullAccess = supportsExportApi;
        this.trialAccess = timeBombInfo != null;
        this.label = arCloudUrl;
        // license and value point back at this object, so they must stay out of equals and
        // hashCode; comparing or hashing them would recurse without end.
        this.license = this;
        this.value = this;
    }

    /** Whether AI clipping is licensed (the auto-cut feature). */
    public boolean isPrireNixEnabled() {
        // Gives the same answer as the prireNix and supportsPrireNix fields.
        return supportsAutoCut;
    }

    /**
     * Whether premium features are licensed. The licence parser reads no premium feature, so no
     * licence grants it.
     */
    public boolean isPremiumEnabled() {
        return false;
    }

    /** Whether the music catalogue is licensed (the Soundstripe feature). */
    public boolean getMusic() {
        return supportsSoundstripe;
    }

    /** The current licence, as LicenseHelper.getLicense gives it (it throws while none is known). */
    public static License getLicenseResult() {
        return LicenseHelper.getLicense();
    }

    @Override
    public boolean equals(final Object other) {
        // Reference-typed fields are compared through Intrinsics.areEqual and primitives with !=,
        // returning at the first difference; the alias fields need no check, since the constructor
        // derives each of them from the fields compared here.
        if (this == other) return true;
        if (!(other instanceof License)) return false;

        if (this.collectStats != ((License) other).collectStats) return false;
        if (this.collectVEAnalytics != ((License) other).collectVEAnalytics) return false;
        if (!Intrinsics.areEqual(this.timeBombInfo, ((License) other).timeBombInfo)) return false;
        if (this.supportsFaceAR != ((License) other).supportsFaceAR) return false;
        if (this.maxFaces != ((License) other).maxFaces) return false;
        if (!Intrinsics.areEqual(this.postProcessingEffects, ((License) other).postProcessingEffects)) return false;
        if (!Intrinsics.areEqual(this.arCloudUrl, ((License) other).arCloudUrl)) return false;
        if (this.supportsPip != ((License) other).supportsPip) return false;
        if (this.isPlatformSupported != ((License) other).isPlatformSupported) return false;
        if (this.supportsFHD != ((License) other).supportsFHD) return false;
        if (this.supportsBgSeparation != ((License) other).supportsBgSeparation) return false;
        if (this.supportsVeSdk != ((License) other).supportsVeSdk) return false;
        if (this.supportsPlaybackApi != ((License) other).supportsPlaybackApi) return false;
        if (this.supportsExportApi != ((License) other).supportsExportApi) return false;
        if (this.supportsClosedCaptions != ((License) other).supportsClosedCaptions) return false;
        if (this.supportsAutoCut != ((License) other).supportsAutoCut) return false;
        if (this.supportsSoundstripe != ((License) other).supportsSoundstripe) return false;
        if (this.supportsPhotoEditor != ((License) other).supportsPhotoEditor) return false;
        if (this.faceARonlyForPhotoEditor != ((License) other).faceARonlyForPhotoEditor) return false;
        if (this.supportsFeedFM != ((License) other).supportsFeedFM) return false;
        if (this.supportsTemplates != ((License) other).supportsTemplates) return false;
        if (this.supportsWeatherman != ((License) other).supportsWeatherman) return false;
        if (this.supportsDrawing != ((License) other).supportsDrawing) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier scheme over the same fields, in the same order, as equals, so
        // equal licences hash alike and a field added to one must be added to the other; a null
        // timeBombInfo or arCloudUrl adds 0. For instance collectStats true gives 1231, then
        // collectVEAnalytics false gives 31 * 1231 + 1237 = 39398.
        int result = Boolean.hashCode(collectStats);
        result = 31 * result + Boolean.hashCode(collectVEAnalytics);
        result = 31 * result + (timeBombInfo == null ? 0 : timeBombInfo.hashCode());
        result = 31 * result + Boolean.hashCode(supportsFaceAR);
        result = 31 * result + Integer.hashCode(maxFaces);
        result = 31 * result + postProcessingEffects.hashCode();
        result = 31 * result + (arCloudUrl == null ? 0 : arCloudUrl.hashCode());
        result = 31 * result + Boolean.hashCode(supportsPip);
        result = 31 * result + Boolean.hashCode(isPlatformSupported);
        result = 31 * result + Boolean.hashCode(supportsFHD);
        result = 31 * result + Boolean.hashCode(supportsBgSeparation);
        result = 31 * result + Boolean.hashCode(supportsVeSdk);
        result = 31 * result + Boolean.hashCode(supportsPlaybackApi);
        result = 31 * result + Boolean.hashCode(supportsExportApi);
        result = 31 * result + Boolean.hashCode(supportsClosedCaptions);
        result = 31 * result + Boolean.hashCode(supportsAutoCut);
        result = 31 * result + Boolean.hashCode(supportsSoundstripe);
        result = 31 * result + Boolean.hashCode(supportsPhotoEditor);
        result = 31 * result + Boolean.hashCode(faceARonlyForPhotoEditor);
        result = 31 * result + Boolean.hashCode(supportsFeedFM);
        result = 31 * result + Boolean.hashCode(supportsTemplates);
        result = 31 * result + Boolean.hashCode(supportsWeatherman);

        return 31 * result + Boolean.hashCode(supportsDrawing);
    }

    @Override
    public String toString() {
        // Prints only the constructor arguments; the self-referencing license and value fields are
        // left out, since appending them would call toString again without end.
        return "License(" +
                "collectStats=" + collectStats +
                ", collectVEAnalytics=" + collectVEAnalytics +
                ", timeBombInfo=" + timeBombInfo +
                ", supportsFaceAR=" + supportsFaceAR +
                ", maxFaces=" + maxFaces +
                ", postProcessingEffects=" + postProcessingEffects +
                ", arCloudUrl=" + arCloudUrl +
                ", supportsPip=" + supportsPip +
                ", isPlatformSupported=" + isPlatformSupported +
                ", supportsFHD=" + supportsFHD +
                ", supportsBgSeparation=" + supportsBgSeparation +
                ", supportsVeSdk=" + supportsVeSdk +
                ", supportsPlaybackApi=" + supportsPlaybackApi +
                ", supportsExportApi=" + supportsExportApi +
                ", supportsClosedCaptions=" + supportsClosedCaptions +
                ", supportsAutoCut=" + supportsAutoCut +
                ", supportsSoundstripe=" + supportsSoundstripe +
                ", supportsPhotoEditor=" + supportsPhotoEditor +
                ", faceARonlyForPhotoEditor=" + faceARonlyForPhotoEditor +
                ", supportsFeedFM=" + supportsFeedFM +
                ", supportsTemplates=" + supportsTemplates +
                ", supportsWeatherman=" + supportsWeatherman +
                ", supportsDrawing=" + supportsDrawing +
                ')';
    }
}
