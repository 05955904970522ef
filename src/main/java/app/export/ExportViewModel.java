/*
 * Holds the export dependencies, exporter callback, source uri, config, result launcher and
 * preview provider, and owns a preview state that starts idle plus a coroutine scope on the
 * cache's dispatcher. startExport hands itself and the task params to an ExportFlowManager and
 * keeps the job that launch returns.
 */
package app.export;

import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.O_2;

import analytics.AnalyticsEventMapper;
import app.camera.config2.CacheHolder;
import coroutines.AnimationJob;
import coroutines.CoroutineUtils;
import app.export2.ExportDependencies;
import coroutines.internal.CoroutineScopeHolder;
import export.ExportConfig;
import export.ExportLauncher;

public final class ExportViewModel {

    /**
     * Null until the first startExport; each later call overwrites it with the newest job.
     */
    public AnimationJob scope;

    public final ExportDependencies exportParams;

    public final Callback exporter;

    public final Uri sourceUri;

    public final ExportConfig config;

    public final ResultMapper launcher;

    public final AnalyticsEventMapper previewProvider;

    public final O_2 previewState;

    public final CoroutineScopeHolder coroutineScope;

    public final Bundle extras;

    public ExportViewModel(ExportDependencies exportParams, Callback exporter, Uri sourceUri,
                           ExportConfig config, ExportLauncher sizeCalculator,
                           ResultMapper launcher, AnalyticsEventMapper previewProvider
    ) {
        super();
        this.exportParams = exportParams;
        this.exporter = exporter;
        this.sourceUri = sourceUri;
        this.config = config;
        this.launcher = launcher;
        this.previewProvider = previewProvider;
        // Starts at ExportIdle; PreviewLoadCoroutine later posts a progress or preview-error value
        // into it.
        this.previewState = new O_2(ExportIdle.INSTANCE);
        this.coroutineScope = CoroutineUtils.createScope(CacheHolder.cache.dispatcher);
        this.extras = new Bundle();
    }

    /** Runs the export of params; its job is kept in scope, which the loading screen's cancel stops. */
    public final void startExport(ExportTaskParams params) {
        this.scope = new ExportFlowManager(this, params).launch();
    }
}
