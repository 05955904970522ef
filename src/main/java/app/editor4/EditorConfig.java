/*
 * Holds the editor's fixed settings: durations in milliseconds, limits and feature switches. Most
 * values are constants set in the constructor. Only maxTotalVideoDurationMs,
 * trimmerTimelineOneScreenDurationMs, supportsGalleryOnTrimmer and editorSupportsMaskEffects
 * depend on the arguments, with bits of mask choosing fixed values over the passed ones. The
 * getters expose some fields under the names other screens read. toString and hashCode also carry
 * fixed entries that have no field.
 */
package app.editor4;

import app.language.Language;
import hashing.HashUtils;

import java.util.List;

public final class EditorConfig {

    /**
     * Always 1000; getMinVideoDurationMs returns it.
     */
    public final long minTotalVideoDurationMs;
    /**
     * The passed value, or 120000 when the bit with value 2 is set in mask.
     */
    public final long maxTotalVideoDurationMs;

    /**
     * Fixed at 50.
     */
    public final int maxMediaSources;
    /**
     * Always 300; both getSelectionToleranceMs and getMinDurationMs return it.
     */
    public final long trimmerMinSourceVideoDurationMs;
    /**
     * Fixed at 3.
     */
    public final long trimmerActionVibrationDurationMs;
    /**
     * The passed value, or 10000 when the bit with value 32 is set in mask.
     */
    public final long trimmerTimelineOneScreenDurationMs;

    /**
     * Always 3000; getDefaultDurationMs returns it.
     */
    public final long slideShowSourceVideoDurationMs;
    public final boolean slideShowFromGalleryAnimationEnabled;
    public final boolean slideShowFromPhotoAnimationEnabled;

    public final boolean editorSupportsTimeEffects;
    /**
     * The only editorSupports flag that comes from mask. It is true exactly when the bit with
     * value 1024 is set, since no argument backs it.
     */
    public final boolean editorSupportsMaskEffects;
    public final boolean editorSupportsVisualEffects;
    public final boolean editorSupportsMusicMixer;
    /**
     * Fixed to the asset folder name "luts".
     */
    public final String editorFenriroColorEffectsAssetsPath;

    public final boolean gallerySupportsVideo;
    public final boolean gallerySupportsImage;

    public final int textOnVideoMaxSymbols;


    public final boolean supportsStickersOnVideo;
    public final boolean supportsTextOnVideo;

    public final boolean supportsTrimRecordedVideo;
    public final boolean supportsTransitions;
    /**
     * The passed value, or true when the bit with value 0x4000000 is set in mask.
     */
    public final boolean supportsGalleryOnTrimmer;
    public final boolean supportsGalleryOnCover;

    public final boolean supportsBlurEffect;
    public final boolean supportsTextStyles;
    public final boolean isTextBackgroundColorAppliedByDefault;

    /**
     * Built from Language.values() through Fl.ArrayHelpers.L before any field is assigned.
     */
    public final List closedCaptionsTranscribeLanguages;


    public final boolean supportsVoiceOver;
    /** Whether a voice-over can be recorded (supportsVoiceOver), as the V2 editor's tools read it. */
    public final boolean voiceOverRecorderFactoryIsSet;
    public final boolean supportsAudioEditing;
    public final boolean supportsDrawing;

    public final boolean supportsFormatterWithMillis;

    /**
     * Each mask bit tested below replaces the matching argument with a fixed value, and a clear
     * bit keeps the argument. Example: new EditorConfig(60000, 5000, false, 2 | 32) gives a
     * maximum of 120000, a one-screen duration of 10000, no gallery on the trimmer and mask
     * effects off. With mask 0 the same call keeps 60000, 5000 and false, and mask effects stay
     * off.
     */
    public EditorConfig(long maxTotalVideoDurationMs,
                        long trimmerTimelineOneScreenDurationMs,
                        boolean supportsGalleryOnTrimmer,
                        int mask) {


        List languages = Fl.ArrayHelpers.L(Language.values());


        minTotalVideoDurationMs = 1000;
        // Example: mask 34 has both the 2 and 32 bits set, so this line and the one-screen line
        // below both take their fixed values.
        this.maxTotalVideoDurationMs = (mask & 2) != 0 ? 120000L : maxTotalVideoDurationMs;
        maxMediaSources = 50;
        trimmerMinSourceVideoDurationMs = 300;
        trimmerActionVibrationDurationMs = 3;
        this.trimmerTimelineOneScreenDurationMs = (mask & 32) != 0 ? 10000L : trimmerTimelineOneScreenDurationMs;
        slideShowSourceVideoDurationMs = 3000L;
        slideShowFromGalleryAnimationEnabled = true;
        slideShowFromPhotoAnimationEnabled = true;
        editorSupportsTimeEffects = true;
        this.editorSupportsMaskEffects = (mask & 1024) != 0;
        editorSupportsVisualEffects = true;
        editorSupportsMusicMixer = true;
        editorFenriroColorEffectsAssetsPath = "luts";

        gallerySupportsVideo = true;
        gallerySupportsImage = true;
        textOnVideoMaxSymbols = -1;

        supportsStickersOnVideo = true;
        supportsTextOnVideo = true;
        supportsTrimRecordedVideo = true;
        supportsTransitions = true;
        // Unlike the duration bits, this bit can only turn the flag on. A set bit forces true; a
        // clear bit keeps whatever was passed.
        this.supportsGalleryOnTrimmer = (mask & 0x4000000) != 0 ? true : supportsGalleryOnTrimmer;
        this.supportsGalleryOnCover = true;
        supportsBlurEffect = true;
        supportsTextStyles = true;
        isTextBackgroundColorAppliedByDefault = true;

        this.closedCaptionsTranscribeLanguages = languages;
        supportsVoiceOver = true;
        // Copied from supportsVoiceOver, which is assigned on the line above. The order matters:
        // reading the field before that assignment would give the default false.
        voiceOverRecorderFactoryIsSet = supportsVoiceOver;
        supportsAudioEditing = true;
        supportsDrawing = true;
        supportsFormatterWithMillis = true;
    }

    /** The least total duration, as the trimmer reads it. */
    public final long getMinVideoDurationMs() {
        return minTotalVideoDurationMs;
    }

    /** The greatest total duration, as the trimmer reads it. */
    public final long getMaxVideoDurationMs() {
        return maxTotalVideoDurationMs;
    }

    /** The duration a clip gets when none is given (a still image's). */
    public final long getDefaultDurationMs() {
        return slideShowSourceVideoDurationMs;
    }

    /** The shortest clip; half of it is the band around a selected clip that keeps it selected. */
    public final long getSelectionToleranceMs() {
        return trimmerMinSourceVideoDurationMs;
    }

    /** The shortest clip, as the V2 editor reads it. */
    public final long getMinDurationMs() {
        return trimmerMinSourceVideoDurationMs;
    }

    /** Whether music tracks may be edited. */
    public final boolean isTrackEditable() {
        return supportsAudioEditing;
    }

    /**
     * Prints the fields in a fixed order, leaving out voiceOverRecorderFactoryIsSet. It also
     * prints entries with no backing field: supportsInteractionQuestion, supportsInteractionQuiz,
     * supportsInteractionInterest, supportsInteractionPoll, showEditorConfig and
     * supportPhotoEditing always print false, and aspectSettings and lowerThirdConfig always print
     * null.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EditorConfig(minTotalVideoDurationMs=").append(this.minTotalVideoDurationMs);
        sb.append(", maxTotalVideoDurationMs=").append(this.maxTotalVideoDurationMs);
        sb.append(", maxMediaSources=").append(this.maxMediaSources);
        sb.append(", trimmerMinSourceVideoDurationMs=").append(this.trimmerMinSourceVideoDurationMs);
        sb.append(", trimmerActionVibrationDurationMs=").append(this.trimmerActionVibrationDurationMs);
        sb.append(", trimmerTimelineOneScreenDurationMs=").append(this.trimmerTimelineOneScreenDurationMs);
        sb.append(", slideShowSourceVideoDurationMs=").append(this.slideShowSourceVideoDurationMs);
        sb.append(", slideShowFromGalleryAnimationEnabled=").append(this.slideShowFromGalleryAnimationEnabled);
        sb.append(", slideShowFromPhotoAnimationEnabled=").append(this.slideShowFromPhotoAnimationEnabled);
        sb.append(", editorSupportsTimeEffects=").append(this.editorSupportsTimeEffects);
        sb.append(", editorSupportsMaskEffects=").append(this.editorSupportsMaskEffects);
        sb.append(", editorSupportsVisualEffects=").append(this.editorSupportsVisualEffects);
        sb.append(", editorSupportsMusicMixer=").append(this.editorSupportsMusicMixer);
        sb.append(", editorFenriroColorEffectsAssetsPath=").append(this.editorFenriroColorEffectsAssetsPath);
        sb.append(", gallerySupportsVideo=").append(this.gallerySupportsVideo);
        sb.append(", gallerySupportsImage=").append(this.gallerySupportsImage);

        sb.append(", textOnVideoMaxSymbols=").append(this.textOnVideoMaxSymbols);

        sb.append(", supportsInteractionQuestion=").append(false);
        sb.append(", supportsInteractionQuiz=").append(false);
        sb.append(", supportsInteractionInterest=").append(false);
        sb.append(", supportsInteractionPoll=").append(false);
        sb.append(", supportsStickersOnVideo=").append(this.supportsStickersOnVideo);
        sb.append(", supportsTextOnVideo=").append(this.supportsTextOnVideo);
        sb.append(", showEditorConfig=").append(false);

        sb.append(", supportsTrimRecordedVideo=").append(this.supportsTrimRecordedVideo);
        sb.append(", supportsTransitions=").append(this.supportsTransitions);
        sb.append(", supportsGalleryOnTrimmer=").append(this.supportsGalleryOnTrimmer);
        sb.append(", supportsGalleryOnCover=").append(this.supportsGalleryOnCover);
        sb.append(", supportsBlurEffect=").append(this.supportsBlurEffect);
        sb.append(", supportsTextStyles=").append(this.supportsTextStyles);
        sb.append(", isTextBackgroundColorAppliedByDefault=").append(this.isTextBackgroundColorAppliedByDefault);
        sb.append(", closedCaptionsTranscribeLanguages=").append(this.closedCaptionsTranscribeLanguages);
        sb.append(", aspectSettings=").append((Object) null);
        sb.append(", supportsVoiceOver=").append(this.supportsVoiceOver);
        sb.append(", supportsAudioEditing=").append(this.supportsAudioEditing);
        sb.append(", supportsDrawing=").append(this.supportsDrawing);
        sb.append(", supportsFormatterWithMillis=").append(this.supportsFormatterWithMillis);

        sb.append(", supportPhotoEditing=").append(false);
        sb.append(", lowerThirdConfig=").append((Object) null);
        sb.append(")");
        return sb.toString();

    }

    /**
     * Compares every field except voiceOverRecorderFactoryIsSet, which the constructor always sets
     * equal to supportsVoiceOver. The fixed entries printed by toString are constants, so they
     * need no check here.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EditorConfig)) return false;

        EditorConfig that = (EditorConfig) other;

        return this.minTotalVideoDurationMs == that.minTotalVideoDurationMs &&
                this.maxTotalVideoDurationMs == that.maxTotalVideoDurationMs &&
                this.maxMediaSources == that.maxMediaSources &&
                this.trimmerMinSourceVideoDurationMs == that.trimmerMinSourceVideoDurationMs &&
                this.trimmerActionVibrationDurationMs == that.trimmerActionVibrationDurationMs &&
                this.trimmerTimelineOneScreenDurationMs == that.trimmerTimelineOneScreenDurationMs &&
                this.slideShowSourceVideoDurationMs == that.slideShowSourceVideoDurationMs &&
                this.slideShowFromGalleryAnimationEnabled == that.slideShowFromGalleryAnimationEnabled &&
                this.slideShowFromPhotoAnimationEnabled == that.slideShowFromPhotoAnimationEnabled &&
                this.editorSupportsTimeEffects == that.editorSupportsTimeEffects &&
                this.editorSupportsMaskEffects == that.editorSupportsMaskEffects &&
                this.editorSupportsVisualEffects == that.editorSupportsVisualEffects &&
                this.editorSupportsMusicMixer == that.editorSupportsMusicMixer &&
                Ul.l.a(this.editorFenriroColorEffectsAssetsPath, that.editorFenriroColorEffectsAssetsPath) &&
                this.gallerySupportsVideo == that.gallerySupportsVideo &&
                this.gallerySupportsImage == that.gallerySupportsImage &&
                this.textOnVideoMaxSymbols == that.textOnVideoMaxSymbols &&
                this.supportsStickersOnVideo == that.supportsStickersOnVideo &&
                this.supportsTextOnVideo == that.supportsTextOnVideo &&
                this.supportsTrimRecordedVideo == that.supportsTrimRecordedVideo &&
                this.supportsTransitions == that.supportsTransitions &&
                this.supportsGalleryOnTrimmer == that.supportsGalleryOnTrimmer &&
                this.supportsGalleryOnCover == that.supportsGalleryOnCover &&
                this.supportsBlurEffect == that.supportsBlurEffect &&
                this.supportsTextStyles == that.supportsTextStyles &&
                this.isTextBackgroundColorAppliedByDefault == that.isTextBackgroundColorAppliedByDefault &&
                Ul.l.a(this.closedCaptionsTranscribeLanguages, that.closedCaptionsTranscribeLanguages) &&
                this.supportsVoiceOver == that.supportsVoiceOver &&
                this.supportsAudioEditing == that.supportsAudioEditing &&
                this.supportsDrawing == that.supportsDrawing &&
                this.supportsFormatterWithMillis == that.supportsFormatterWithMillis;
    }

    public final int hashCode() {
        // Starts from the Long hash of minTotalVideoDurationMs times 31 (1000 gives 31000). It
        // then folds in the remaining values in the order toString prints them, including the
        // constant false entries. voiceOverRecorderFactoryIsSet is left out, matching equals, and
        // lowerThirdConfig is not folded in.
        int result = Long.hashCode(this.minTotalVideoDurationMs) * 31;
        result = HashUtils.f(this.maxTotalVideoDurationMs, result, 31);
        result = HashUtils.d(this.maxMediaSources, result, 31);
        result = HashUtils.f(this.trimmerMinSourceVideoDurationMs, result, 31);
        result = HashUtils.f(this.trimmerActionVibrationDurationMs, result, 31);
        result = HashUtils.f(this.trimmerTimelineOneScreenDurationMs, result, 31);
        result = HashUtils.f(this.slideShowSourceVideoDurationMs, result, 31);
        result = HashUtils.e(result, 31, this.slideShowFromGalleryAnimationEnabled);
        result = HashUtils.e(result, 31, this.slideShowFromPhotoAnimationEnabled);
        result = HashUtils.e(result, 31, this.editorSupportsTimeEffects);
        result = HashUtils.e(result, 31, this.editorSupportsMaskEffects);
        result = HashUtils.e(result, 31, this.editorSupportsVisualEffects);
        result = HashUtils.e(result, 31, this.editorSupportsMusicMixer);
        // Adds the path's hash, or 0 when it is null, then multiplies by 31 ready for the next
        // value.
        result = (result + (this.editorFenriroColorEffectsAssetsPath == null ? 0 : this.editorFenriroColorEffectsAssetsPath.hashCode())) * 31;

        result = HashUtils.e(result, 31, this.gallerySupportsVideo);
        result = HashUtils.e(result, 31, this.gallerySupportsImage);
        result = HashUtils.d(this.textOnVideoMaxSymbols, result, 31);
        result = HashUtils.e(result, 31, false); // supportsInteractionQuestion
        result = HashUtils.e(result, 31, false); // supportsInteractionQuiz
        result = HashUtils.e(result, 31, false); // supportsInteractionInterest
        result = HashUtils.e(result, 31, false); // supportsInteractionPoll

        result = HashUtils.e(result, 31, this.supportsStickersOnVideo);
        result = HashUtils.e(result, 31, this.supportsTextOnVideo);
        result = HashUtils.e(result, 31, false); // showEditorConfig
        result = HashUtils.e(result, 31, this.supportsTrimRecordedVideo);
        result = HashUtils.e(result, 31, this.supportsTransitions);
        result = HashUtils.e(result, 31, this.supportsGalleryOnTrimmer);
        result = HashUtils.e(result, 31, this.supportsGalleryOnCover);
        result = HashUtils.e(result, 31, this.supportsBlurEffect);
        result = HashUtils.e(result, 31, this.supportsTextStyles);

        result = HashUtils.e(result, 31, this.isTextBackgroundColorAppliedByDefault);
        // 961 also covers the null aspectSettings
        result = androidx.fragment.app.r_2.c(result, 961, this.closedCaptionsTranscribeLanguages);

        result = HashUtils.e(result, 31, this.supportsVoiceOver);
        result = HashUtils.e(result, 31, this.supportsAudioEditing);
        result = HashUtils.e(result, 31, this.supportsDrawing);
        result = HashUtils.e(result, 31, this.supportsFormatterWithMillis);

        result = HashUtils.e(result, 31, false); // supportPhotoEditing

        return result;
    }
}
