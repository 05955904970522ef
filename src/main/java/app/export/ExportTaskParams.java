/*
 * Holds the inputs of one export task: video ranges, effect stacks, music effects, volume, cover
 * uri and frame size, aspect, resolution, extra data, a start action and a release flag. The
 * constructor fills the final fields from its arguments and gives coverUri, additionalExportData
 * and doOnStart starting values; these three are public and mutable. equals, hashCode and toString
 * cover all eleven fields, so changing a mutable field after the object is used as a hash key
 * changes its hash.
 */
package app.export;

import app.common.view.AppUtils;
import app.camera.config2.PresetSize;
import drafts.ActionLambda;
import editor.model.VideoRangeList;
import effects.timed.EffectStacks;
import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Parcelable;
import android.util.Size;

import com.fenriro.sdk.core.AspectRatio;

import java.util.List;

public final class ExportTaskParams {
    public final AspectRatio aspect;
    public final List musicEffects;
    public final VideoRangeList videoRanges;
    public final float videoVolume;
    public final EffectStacks effects;
    public final Size coverFrameSize;
    public final PresetSize videoResolution;
    public ActionLambda doOnStart;
    public Parcelable additionalExportData;
    public Uri coverUri;
    public final boolean releasePlayerOnStart;

    // Bit 0x400 of defaultsMask makes releasePlayerOnStart default to true.
    public ExportTaskParams(VideoRangeList videoRanges, EffectStacks effects,
                            List musicEffects, float videoVolume,
                            Size coverFrameSize, AspectRatio aspect, PresetSize videoResolution,
                            boolean releasePlayerOnStart, int defaultsMask) {
        // Cover starts as the empty Uri rather than null; callers may replace it later since the
        // field is not final.
        Uri coverUri = Uri.EMPTY;
        // Only bit 0x400 is tested: a mask of 0x401 forces true even when the argument is false,
        // while a mask of 0x001 keeps the argument.
        boolean release = (defaultsMask & 0x400) != 0 ? true : releasePlayerOnStart;
        this.videoRanges = videoRanges;
        this.effects = effects;
        this.musicEffects = musicEffects;
        this.videoVolume = videoVolume;
        this.coverUri = coverUri;
        this.coverFrameSize = coverFrameSize;
        this.aspect = aspect;
        this.videoResolution = videoResolution;
        // Extra data and the start action start unset; equals and hashCode both accept null for
        // them.
        this.additionalExportData = null;
        this.doOnStart = null;
        this.releasePlayerOnStart = release;
    }

    public String toString() {
        return "ExportTaskParams(videoRanges=" + this.videoRanges + ", effects=" + this.effects + ", musicEffects=" + this.musicEffects + ", videoVolume=" + this.videoVolume + ", coverUri=" + this.coverUri + ", coverFrameSize=" + this.coverFrameSize + ", aspect=" + this.aspect + ", videoResolution=" + this.videoResolution + ", additionalExportData=" + this.additionalExportData + ", doOnStart=" + this.doOnStart + ", releasePlayerOnStart=" + this.releasePlayerOnStart + ')';
    }

    public int hashCode() {
        // Hash begins from the data field of videoRanges rather than from videoRanges itself, then
        // multiplies by 31 before each next field.
        int hash = this.videoRanges.data.hashCode() * 31;
        hash = HashUtils.combineHashFloat(
                androidx.fragment.app.r_2.c((this.effects.hashCode() + hash) * 31, 31, this.musicEffects),
                this.videoVolume, 31);
        hash = AppUtils.combineHashUri(this.coverUri, hash, 31);
        hash = (this.coverFrameSize.hashCode() + hash) * 31;
        hash = (this.aspect.hashCode() + hash) * 31;
        // A null resolution, extra data or start action adds 0 before the multiply.
        hash = (hash + (this.videoResolution == null ? 0 : this.videoResolution.hashCode())) * 31;
        hash = (hash + (this.additionalExportData == null ? 0 : this.additionalExportData.hashCode())) * 31;
        hash = (hash + (this.doOnStart != null ? this.doOnStart.hashCode() : 0)) * 31;
        // The boolean is added last with no trailing multiply by 31.
        return Boolean.hashCode(this.releasePlayerOnStart) + hash;
    }

    /**
     * Fields are compared in the same order hashCode folds them, and the first mismatch returns
     * false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ExportTaskParams)) {
            return false;
        } else {
            ExportTaskParams that = (ExportTaskParams)other;
            if (!Intrinsics.areEqual(this.videoRanges, that.videoRanges)) {
                return false;
            } else if (!Intrinsics.areEqual(this.effects, that.effects)) {
                return false;
            } else if (!Intrinsics.areEqual(this.musicEffects, that.musicEffects)) {
                return false;
            } else if (Float.compare(this.videoVolume, that.videoVolume) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.coverUri, that.coverUri)) {
                return false;
            } else if (!Intrinsics.areEqual(this.coverFrameSize, that.coverFrameSize)) {
                return false;
            } else if (!Intrinsics.areEqual(this.aspect, that.aspect)) {
                return false;
            } else if (this.videoResolution != that.videoResolution) {
                return false;
            } else if (!Intrinsics.areEqual(this.additionalExportData, that.additionalExportData)) {
                return false;
            } else if (!Intrinsics.areEqual(this.doOnStart, that.doOnStart)) {
                return false;
            } else {
                return this.releasePlayerOnStart == that.releasePlayerOnStart;
            }
        }
    }
}
