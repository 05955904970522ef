/*
 * Holds the collaborators an export needs. All of them are passed in except the coroutine scope,
 * which the constructor derives itself. Every field is public and final, so a built instance never
 * changes what it refers to.
 */
package app.export2;

import app.media.VideoDecoderFactory;

import app.export.EditRequest;

import app.camera.config2.CacheHolder;
import app.camera.config2.ConfigBuilder;

import app.video.export.EffectsDownloader;
import editor.model.OutputSizeCalculator;
import app.mask.render.MaskRendererFactory;
import app.gallery.ConfigHolder;

import android.content.Context;

import on.C_2;

public final class ExportDependencies {
    public final Context context;

    public final EffectsDownloader timelineProvider;
    public final ExportTask exportTask;
    public final VideoDecoderFactory videoSettings;
    public final MaskRendererFactory audioSource;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;

    public final long maxDurationMs;

    public final OutputSizeCalculator effectProcessor;
    public final EditRequest exportSettings;
    public final ConfigBuilder licenseInfo;
    public final ConfigHolder timeline;

    /**
     * The parameter order differs from the field order: maxDurationMs comes third and audioSource
     * comes before videoSettings, so positional calls must follow this signature.
     */
    public ExportDependencies(
        Context context,
        EffectsDownloader timelineProvider,
        long maxDurationMs,
        ExportTask exportTask,
        MaskRendererFactory audioSource,
        VideoDecoderFactory videoSettings,
        EditRequest exportSettings,
        OutputSizeCalculator effectProcessor,
        ConfigBuilder licenseInfo,
        ConfigHolder timeline
    ) {
        this.context = context;
        this.timelineProvider = timelineProvider;
        this.maxDurationMs = maxDurationMs;
        this.exportTask = exportTask;
        this.audioSource = audioSource;
        this.videoSettings = videoSettings;
        this.exportSettings = exportSettings;
        this.effectProcessor = effectProcessor;
        this.licenseInfo = licenseInfo;
        this.timeline = timeline;
        // The scope is made once per instance from CacheHolder.cache.first, cast to a
        // CoroutineContext.
        this.coroutineScope = C_2.b(
            (kotlin.coroutines.CoroutineContext) CacheHolder.cache.first);
    }
}
