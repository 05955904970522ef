/*
 * Holds the camera's feature switches, recording limits, asset folder names and offered durations,
 * all set to fixed values by the no-argument constructor. Only maxRecordedTotalVideoDurationMs can
 * be reassigned afterwards. The getters expose some fields under other names and report several
 * options as always true or always false. equals, hashCode and toString cover every stored field,
 * and hashCode and toString also fold in the fixed-off options at matching positions. Adding a
 * field therefore means updating all three, in the same order.
 */
package app.camera3;

import java.util.List;

import app.camera.ui.TimerMode;
import app.camera5.PreviewMode;
import kotlin.jvm.internal.Intrinsics;
import text.LogUtils;
import hashing.HashUtils;

public final class CameraConfig {
    public final long minRecordedTotalVideoDurationMs;
    /**
     * This is the only non-final field, and equals and hashCode both read it, so reassigning it
     * changes how the config compares and hashes.
     */
    public long maxRecordedTotalVideoDurationMs;
    public final boolean supportsVideoDurationSwitcher;
    public final boolean supportsFlashlight;
    public final boolean supportsMuteMic;
    public final boolean supportsMultiRecords;
    public final boolean supportsSpeedRecording;
    public final boolean supportsExternalMusic;
    public final long minRecordedChunkVideoDurationMs;
    public final String fenriroMasksAssetsPath;
    public final String fenriroColorEffectsAssetsPath;
    public final int textOnMaskColorCountOnPage;
    public final boolean switchFacingOnDoubleTap;
    public final PreviewMode cameraFpsMode;
    public final boolean isStartFrontFacingFirst;
    public final boolean isSaveLastCameraFacing;
    public final boolean supportsSwitchFacing;
    public final boolean supportsGallery;
    public final List<Long> videoDurations;
    public final boolean supportsAudioForPhoto;
    public final boolean supportsGalleryVideo;
    public final boolean supportsGalleryImage;
    public final TimerMode remainingTimeCountdownType;
    public final boolean supportsWeatherman;
    public final boolean supportsTemplates;

    public CameraConfig() {
        PreviewMode.Companion.getClass();
        PreviewMode fpsMode = PreviewMode.FIXED;
        // Offered durations in ms, longest first: 2 min, 1 min, 30 s and 15 s. The first one
        // equals the maximum total set below.
        List<Long> durations = Fl.p_2.k(new Long[]{120000L, 60000L, 30000L, 15000L});
        TimerMode countdownType = TimerMode.DISABLED;
        // These checks run on constants assigned just above, so they cannot fail here.
        Intrinsics.checkNotNullParameter(fpsMode, "cameraFpsMode");
        Intrinsics.checkNotNullParameter(countdownType, "remainingTimeCountdownType");
        // A whole recording must last at least 3 s and at most 2 min in total.
        minRecordedTotalVideoDurationMs = 3000L;
        maxRecordedTotalVideoDurationMs = 120000L;
        this.supportsVideoDurationSwitcher = true;
        supportsFlashlight = true;
        supportsMuteMic = true;
        supportsMultiRecords = true;
        supportsSpeedRecording = true;
        supportsExternalMusic = true;
        // A single segment needs only 1 s, a third of the total minimum, so several short segments
        // can add up to a valid recording.
        minRecordedChunkVideoDurationMs = 1000L;
        fenriroMasksAssetsPath = "effects";
        fenriroColorEffectsAssetsPath = "luts";
        textOnMaskColorCountOnPage = -1;
        switchFacingOnDoubleTap = true;
        cameraFpsMode = fpsMode;
        isStartFrontFacingFirst = true;
        isSaveLastCameraFacing = true;
        supportsSwitchFacing = true;
        supportsGallery = true;
        videoDurations = durations;
        supportsAudioForPhoto = true;
        supportsGalleryVideo = true;
        supportsGalleryImage = true;
        remainingTimeCountdownType = countdownType;
        supportsWeatherman = true;
        supportsTemplates = true;
    }

    /** The shortest a single recorded segment may be, in ms. */
    public final long getMinRecordDuration() {
        return minRecordedChunkVideoDurationMs;
    }

    /** How many segments one session may hold: one unless multiple records are supported. */
    public final int getSegmentsLimit() {
        return supportsMultiRecords ? Integer.MAX_VALUE : 1;
    }

    /** The gallery preview and gallery backgrounds are offered where the gallery is supported. */
    public final boolean isGalleryPreviewEnabled() {
        return supportsGallery;
    }

    public final boolean isGalleryBackgroundEnabled() {
        // Reads the same field as isGalleryPreviewEnabled, so the two results cannot differ.
        return supportsGallery;
    }

    /** No setting here turns the hands-free timer or the beauty button off. */
    public final boolean isTimerEnabled() {
        return true;
    }

    public final boolean isBeautyButtonEnabled() {
        return true;
    }

    /** Options this config holds fixed off, like the ones toString lists as false. */
    public final boolean getQuickSubmit() {
        return false;
    }

    public final boolean getFaceDetectionEnabled() {
        return false;
    }

    public final boolean getArCloudEnabled() {
        return false;
    }

    /** The shortest recording the camera accepts in all, in ms (the hands-free timeline's lower bound). */
    public final long getMinDuration() {
        return minRecordedTotalVideoDurationMs;
    }

    @Override
    public final boolean equals(Object other) {
        // Reference-equal objects return true at once. Otherwise the other object must be a
        // CameraConfig and every stored field must match. Strings and the list go through
        // Intrinsics.areEqual, which treats two nulls as equal; enums compare by reference.
        if (this != other) {
            if (other instanceof CameraConfig) {
                CameraConfig config = (CameraConfig) other;
                // The duration list compares element by element through List.equals, so two
                // configs holding different list objects with the same values in the same order
                // are equal.
                if (minRecordedTotalVideoDurationMs == config.minRecordedTotalVideoDurationMs
                        && maxRecordedTotalVideoDurationMs == config.maxRecordedTotalVideoDurationMs
                        && supportsVideoDurationSwitcher == config.supportsVideoDurationSwitcher
                        && supportsFlashlight == config.supportsFlashlight
                        && supportsMuteMic == config.supportsMuteMic
                        && supportsMultiRecords == config.supportsMultiRecords
                        && supportsSpeedRecording == config.supportsSpeedRecording
                        && supportsExternalMusic == config.supportsExternalMusic
                        && minRecordedChunkVideoDurationMs == config.minRecordedChunkVideoDurationMs
                        && Intrinsics.areEqual(fenriroMasksAssetsPath, config.fenriroMasksAssetsPath)
                        && Intrinsics.areEqual(fenriroColorEffectsAssetsPath, config.fenriroColorEffectsAssetsPath)
                        && textOnMaskColorCountOnPage == config.textOnMaskColorCountOnPage
                        && switchFacingOnDoubleTap == config.switchFacingOnDoubleTap
                        && cameraFpsMode == config.cameraFpsMode
                        && this.isStartFrontFacingFirst == config.isStartFrontFacingFirst
                        && isSaveLastCameraFacing == config.isSaveLastCameraFacing
                        && supportsSwitchFacing == config.supportsSwitchFacing
                        && supportsGallery == config.supportsGallery
                        && Intrinsics.areEqual(videoDurations, config.videoDurations)
                        && supportsAudioForPhoto == config.supportsAudioForPhoto
                        && supportsGalleryVideo == config.supportsGalleryVideo
                        && supportsGalleryImage == config.supportsGalleryImage
                        && remainingTimeCountdownType == config.remainingTimeCountdownType
                        && supportsWeatherman == config.supportsWeatherman
                        && supportsTemplates == config.supportsTemplates) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // the constant false values stand for options that are fixed off
        int hash = Long.hashCode(minRecordedTotalVideoDurationMs) * 31;
        // The values here follow toString's order: the false after supportsMultiRecords sits where
        // toString prints takePhotoOnTap=false.
        int hash1 = HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashLong(maxRecordedTotalVideoDurationMs, hash, 31), 31, supportsVideoDurationSwitcher), 31, supportsFlashlight), 31, this.supportsMuteMic), 31, this.supportsMultiRecords), 31, false), 31, supportsSpeedRecording), 31, supportsExternalMusic);
        int hash2 = HashUtils.hashLong(minRecordedChunkVideoDurationMs, hash1, 31);
        String fenriroMasksPath = this.fenriroMasksAssetsPath;
        // Multiplying by 961, which is 31 times 31, advances two positions, leaving an empty slot
        // between the two asset paths where toString prints autoStartLocalMask=null. A null path
        // adds 0.
        int hash3 = (hash2 + (fenriroMasksPath == null ? 0 : fenriroMasksPath.hashCode())) * 961;
        String colorEffectsPath = this.fenriroColorEffectsAssetsPath;
        int hash4 = (hash3 + (colorEffectsPath == null ? 0 : colorEffectsPath.hashCode())) * 31;
        // The false after textOnMaskColorCountOnPage matches showCameraInfoAndPerformance=false in
        // toString.
        int hash5 = HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashInt(textOnMaskColorCountOnPage, hash4, 31), 31, false), 31, switchFacingOnDoubleTap);
        // The remaining two false values sit after supportsSwitchFacing and after videoDurations,
        // matching supportsAudioRateEqualsVideoSpeed and supportsPreviewAspectFit in toString.
        int hash6 = HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(androidx.fragment.app.r_2.c(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean((cameraFpsMode.hashCode() + hash5) * 31, 31, isStartFrontFacingFirst), 31, isSaveLastCameraFacing), 31, supportsSwitchFacing), 31, false), 31, supportsGallery), 31, videoDurations), 31, false), 31, supportsAudioForPhoto), 31, supportsGalleryVideo), 31, supportsGalleryImage);
        int hash7 = HashUtils.hashBoolean((remainingTimeCountdownType.hashCode() + hash6) * 31, 31, supportsWeatherman);
        // The last field is added without a further multiply, so supportsTemplates contributes
        // only Boolean.hashCode, which is 1231 for true and 1237 for false.
        return Boolean.hashCode(supportsTemplates) + hash7;
    }

    @Override
    public final String toString() {
        long maxDuration = this.maxRecordedTotalVideoDurationMs;
        // Fixed-off options are printed as literal text between the real fields, so the output
        // lists more options than the class stores.
        return LogUtils.builderWithLong(minRecordedTotalVideoDurationMs, "CameraConfig(minRecordedTotalVideoDurationMs=", ", maxRecordedTotalVideoDurationMs=").append(maxDuration)
                .append(", supportsVideoDurationSwitcher=").append(supportsVideoDurationSwitcher).append(", supportsFlashlight=").append(supportsFlashlight)
                .append(", supportsMuteMic=").append(supportsMuteMic).append(", supportsMultiRecords=").append(supportsMultiRecords)
                .append(", takePhotoOnTap=false, supportsSpeedRecording=").append(supportsSpeedRecording).append(", supportsExternalMusic=")
                .append(supportsExternalMusic).append(", minRecordedChunkVideoDurationMs=").append(minRecordedChunkVideoDurationMs).append(", fenriroMasksAssetsPath=")
                .append(fenriroMasksAssetsPath).append(", autoStartLocalMask=null, fenriroColorEffectsAssetsPath=").append(fenriroColorEffectsAssetsPath)
                .append(", textOnMaskColorCountOnPage=").append(textOnMaskColorCountOnPage)
                .append(", showCameraInfoAndPerformance=false, switchFacingOnDoubleTap=").append(switchFacingOnDoubleTap)
                .append(", cameraFpsMode=").append(cameraFpsMode).append(", isStartFrontFacingFirst=").append(isStartFrontFacingFirst)
                .append(", isSaveLastCameraFacing=").append(isSaveLastCameraFacing).append(", supportsSwitchFacing=").append(supportsSwitchFacing)
                .append(", supportsAudioRateEqualsVideoSpeed=false, supportsGallery=").append(supportsGallery)
                .append(", videoDurations=").append(videoDurations)
                .append(", supportsPreviewAspectFit=false, supportsAudioForPhoto=").append(supportsAudioForPhoto)
                .append(", supportsGalleryVideo=").append(supportsGalleryVideo).append(", supportsGalleryImage=").append(supportsGalleryImage)
                .append(", remainingTimeCountdownType=").append(remainingTimeCountdownType).append(", supportsWeatherman=").append(supportsWeatherman)
                .append(", supportsTemplates=").append(supportsTemplates).append(")").toString();
    }
}
