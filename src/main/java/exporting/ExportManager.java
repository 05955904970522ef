/*
 * Holds the seventeen services an export needs as public final fields, each set once from the
 * matching constructor argument; it has no methods, so the work happens in whoever reads these
 * fields.
 */
package exporting;

import analytics.AnalyticsTracker;

import android.content.Context;

import app.media4.ErrorHandler;

import core.AppSettings;
import core.SessionProvider;

import crash.CrashReporter;

import drafts.DraftRepository;

import effects.TransitionRepository;

import extractors.MetadataRetriever;

import helpers.StorageHelper;

import kotlin.Lazy;

import media.MediaImporter;
import media.MediaStoreAccess;

import preferences.PreferencesStore;

import remoteconfig.FeatureFlags;
import remoteconfig.RemoteConfig;

/** Runs exports with the services it is built with, in the order the definition passes them (app.di3.DefinitionFactory 27). */
public final class ExportManager {
    /**
     * Public and final, so callers read services directly and none can be replaced after
     * construction.
     */
    public final MediaImporter mediaImporter;
    public final MetadataRetriever metadataRetriever;
    public final RemoteConfig remoteConfig;
    public final SessionProvider sessionProvider;
    public final PreferencesStore preferencesStore;
    public final AnalyticsTracker analyticsTracker;
    /**
     * A kotlin.Lazy kept unresolved, so its value is produced only when a caller first asks for
     * it, not when the manager is built.
     */
    public final Lazy lazyDependency;
    public final MediaStoreAccess mediaStoreAccess;
    /**
     * Kept for the manager's whole life, since nothing here releases it.
     */
    public final Context context;
    public final CrashReporter crashReporter;
    public final FeatureFlags featureFlags;
    public final StorageHelper storageHelper;
    public final DraftRepository draftRepository;
    public final TransitionRepository transitionRepository;
    public final ExportNotifier exportNotifier;
    public final ErrorHandler errorHandler;
    public final AppSettings appSettings;

    /**
     * Parameter order is the only thing tying each argument to its field; none is checked for
     * null, so a null is stored as is.
     */
    public ExportManager(MediaImporter mediaImporter, MetadataRetriever metadataRetriever, RemoteConfig remoteConfig,
                         SessionProvider sessionProvider, PreferencesStore preferencesStore, AnalyticsTracker analyticsTracker,
                         Lazy lazyDependency, MediaStoreAccess mediaStoreAccess, Context context, CrashReporter crashReporter,
                         FeatureFlags featureFlags, StorageHelper storageHelper, DraftRepository draftRepository,
                         TransitionRepository transitionRepository, ExportNotifier exportNotifier, ErrorHandler errorHandler,
                         AppSettings appSettings) {
        // Plain assignments with no calls on the services, so construction does no work and
        // depends on no service being ready.
        this.mediaImporter = mediaImporter;
        this.metadataRetriever = metadataRetriever;
        this.remoteConfig = remoteConfig;
        this.sessionProvider = sessionProvider;
        this.preferencesStore = preferencesStore;
        this.analyticsTracker = analyticsTracker;
        this.lazyDependency = lazyDependency;
        this.mediaStoreAccess = mediaStoreAccess;
        this.context = context;
        this.crashReporter = crashReporter;
        this.featureFlags = featureFlags;
        this.storageHelper = storageHelper;
        this.draftRepository = draftRepository;
        this.transitionRepository = transitionRepository;
        this.exportNotifier = exportNotifier;
        this.errorHandler = errorHandler;
        this.appSettings = appSettings;
    }
}
