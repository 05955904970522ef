/*
 * Value object bundling the settings one export run reads: resolution and aspect ratio, timed
 * effects, kept video ranges, destination directory and file name, audio mix inputs, optional
 * interactive preview settings, target size and a codec preference. The constructor only
 * null-checks some arguments and stores them. equals and toString walk all fourteen fields in
 * declaration order. hashCode folds the same fields, but takes videoRangeList through its data.
 */
package app.export;

import android.net.Uri;
import android.util.Size;

import app.camera.config2.ProcessingStep;
import app.common.kotlin.Intrinsics;
import app.common.view.AppUtils;
import app.media.GifParams;

import com.fenriro.sdk.core.AspectRatio;

import editor.model.VideoRangeList;
import effects.timed.EffectStacks;

import hashing.HashUtils;

import java.io.File;
import java.util.List;

public final class ExportParams {
    public final ProcessingStep resolution;
    public final AspectRatio aspectRatio;
    public final EffectStacks effects;
    public final VideoRangeList videoRangeList;
    public final boolean debugEnabled;
    public final File destDir;
    public final String fileExt;
    public final String fileName;
    public final float volumeVideo;
    /**
     * Raw List with no element type fixed by this class; the constructor keeps the list object
     * passed in, not a copy.
     */
    public final List musicEffects;
    public final Uri extraAudioFile;
    public final GifParams interactivePreviewParams;
    public final Size size;
    public final boolean useHevcIfPossible;

    /**
     * Null checks run for resolution, aspectRatio, videoRangeList, musicEffects and size before
     * any field is set. effects, destDir, fileExt, fileName, extraAudioFile and
     * interactivePreviewParams are stored without a check.
     */
    public ExportParams(ProcessingStep resolution, AspectRatio aspectRatio, EffectStacks effects, VideoRangeList videoRangeList, boolean debugEnabled, File destDir, String fileExt, String fileName, float volumeVideo, List musicEffects, Uri extraAudioFile, GifParams interactivePreviewParams, Size size, boolean useHevcIfPossible) {
        Intrinsics.checkNotNullParameter(resolution, "resolution");
        Intrinsics.checkNotNullParameter(aspectRatio, "aspectRatio");
        Intrinsics.checkNotNullParameter(videoRangeList, "videoRangeList");
        Intrinsics.checkNotNullParameter(musicEffects, "musicEffects");
        Intrinsics.checkNotNullParameter(size, "size");
        this.resolution = resolution;
        this.aspectRatio = aspectRatio;
        this.effects = effects;
        this.videoRangeList = videoRangeList;
        this.debugEnabled = debugEnabled;
        this.destDir = destDir;
        this.fileExt = fileExt;
        this.fileName = fileName;
        this.volumeVideo = volumeVideo;
        this.musicEffects = musicEffects;
        this.extraAudioFile = extraAudioFile;
        this.interactivePreviewParams = interactivePreviewParams;
        this.size = size;
        this.useHevcIfPossible = useHevcIfPossible;
    }

    /**
     * Returns false at the first field that differs, checking in declaration order. Reference
     * fields go through Intrinsics.areEqual and booleans through a plain comparison.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportParams)) {
            return false;
        }
        ExportParams exportParams = (ExportParams) obj;
        if (!Intrinsics.areEqual(this.resolution, exportParams.resolution)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aspectRatio, exportParams.aspectRatio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.effects, exportParams.effects)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoRangeList, exportParams.videoRangeList)) {
            return false;
        }
        if (this.debugEnabled != exportParams.debugEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destDir, exportParams.destDir)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileExt, exportParams.fileExt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, exportParams.fileName)) {
            return false;
        }
        // Float.compare rather than != makes NaN equal to NaN and keeps 0.0f apart from -0.0f,
        // matching Float.equals.
        if (Float.compare(this.volumeVideo, exportParams.volumeVideo) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.musicEffects, exportParams.musicEffects)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extraAudioFile, exportParams.extraAudioFile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interactivePreviewParams, exportParams.interactivePreviewParams)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, exportParams.size)) {
            return false;
        }
        // Every earlier field has matched by this point, so the result now depends only on
        // useHevcIfPossible.
        if (this.useHevcIfPossible == exportParams.useHevcIfPossible) {
            return true;
        }
        return false;
    }

    /**
     * Folds each field in declaration order by adding its hash and multiplying the running value
     * by 31, partly through shared helper calls. videoRangeList contributes its data rather than
     * the list object.
     */
    public final int hashCode() {
        int resolutionHash = this.resolution.hashCode() * 31;
        int aspectHash = (this.aspectRatio.hashCode() + resolutionHash) * 31;
        int debugHash = HashUtils.combineHashBoolean(androidx.fragment.app.r_2.c((this.effects.hashCode() + aspectHash) * 31, 31, this.videoRangeList.data), 31, this.debugEnabled);
        int musicHash = androidx.fragment.app.r_2.c(HashUtils.combineHashFloat(AppUtils.combineHashString(AppUtils.combineHashString((this.destDir.hashCode() + debugHash) * 31, 31, this.fileExt), 31, this.fileName), this.volumeVideo, 31), 31, this.musicEffects);
        int audioHash = AppUtils.combineHashUri(this.extraAudioFile, musicHash, 31);
        GifParams previewParams = this.interactivePreviewParams;
        // A null interactivePreviewParams adds 0, so a null preview and one whose hash is 0 give
        // the same value.
        int previewHash = (audioHash + (previewParams == null ? 0 : previewParams.hashCode())) * 31;
        int sizeHash = (this.size.hashCode() + previewHash) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false. Two params that differ only in
        // useHevcIfPossible therefore differ in hash by exactly 6, because sizeHash is the same
        // for both.
        return Boolean.hashCode(this.useHevcIfPossible) + sizeHash;
    }

    /**
     * Renders each field as a name=value pair inside ExportParams(...), in declaration order.
     */
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ExportParams(resolution=");
        sb2.append(this.resolution);
        sb2.append(", aspectRatio=");
        sb2.append(this.aspectRatio);
        sb2.append(", effects=");
        sb2.append(this.effects);
        sb2.append(", videoRangeList=");
        sb2.append(this.videoRangeList);
        sb2.append(", debugEnabled=");
        sb2.append(this.debugEnabled);
        sb2.append(", destDir=");
        sb2.append(this.destDir);
        sb2.append(", fileExt=");
        androidx.fragment.app.r_2.u(sb2, this.fileExt, ", fileName=", this.fileName, ", volumeVideo=");
        sb2.append(this.volumeVideo);
        sb2.append(", musicEffects=");
        sb2.append(this.musicEffects);
        sb2.append(", extraAudioFile=");
        sb2.append(this.extraAudioFile);
        sb2.append(", interactivePreviewParams=");
        sb2.append(this.interactivePreviewParams);
        sb2.append(", size=");
        sb2.append(this.size);
        sb2.append(", useHevcIfPossible=");
        sb2.append(this.useHevcIfPossible);
        sb2.append(")");
        return sb2.toString();
    }
}
