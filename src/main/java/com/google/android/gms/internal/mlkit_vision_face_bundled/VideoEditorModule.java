package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.app.Application;
import android.util.Log;

import app.captions2.ActionHandler;

import org.koin.core.Koin;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.context.GlobalContext;

/** The video-editor module: starts the editor's dependency container for the application. */
public final class VideoEditorModule {

    private VideoEditorModule() {
    }

    /**
     * Starts Koin with the editor's modules for application, unless a container is already started
     * (a container kept alive across releases is reused). The Giphy and Soundstripe keys, when
     * given, go in as the container's properties "giphyApiKey" and "soundstripeApiKey"; isMirror is
     * the modules' config flag.
     */
    public static void c(Application application, String giphyApiKey, String soundstripeApiKey, boolean isMirror) {
        synchronized (GlobalContext.INSTANCE) {
            if (GlobalContext.INSTANCE.getOrNull() == null) {
                DefaultContextExtKt.startKoin(new ActionHandler(application, isMirror, 1));
                Log.d("VideoEditorModule", "Koin started");
            }
        }
        Koin koin = GlobalContext.INSTANCE.get();
        // The SDK reports its analytics events (which the tracker hands to the external listeners)
        // through the licence: its reporter is registered once.
        if (analytics.external.CaptionSegment.listeners.stream().noneMatch(listener -> listener instanceof app.reporting.EventReporter)) {
            analytics.external.CaptionSegment.listeners.add(new app.reporting.EventReporter(
                    (analytics.AnalyticsEventMapper) koin.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(analytics.AnalyticsEventMapper.class), null, null)));
        }
        if (giphyApiKey != null) {
            koin.setProperty("giphyApiKey", giphyApiKey);
        }
        if (soundstripeApiKey != null) {
            koin.setProperty("soundstripeApiKey", soundstripeApiKey);
        }
    }
}
