package library;

import android.content.Context;

import assets.AssetCatalog;
import assets.AssetIndex;

import java.io.File;
import java.util.Collections;

import kotlin.Lazy;

import remote.RemoteSource;

import rn.StateFlowKt;

/**
 * The content library under filesDir: its entries and the asset state as state flows, which the
 * library index merges. It is also the asset catalogue (app.di.definitions.ModuleDefinition 6, 7, 22, 24).
 */
public final class LibraryRepository implements AssetCatalog {
    public final File filesDir;
    public final AssetIndex assetIndex;
    public final Lazy firstLazy;
    public final Lazy secondLazy;
    public final RemoteSource remoteSource;
    public final Context context;
    public final rn.l0_2 entries = StateFlowKt.MutableStateFlow(Collections.emptyList());
    public final rn.l0_2 assetState = StateFlowKt.MutableStateFlow(null);

    public LibraryRepository(File filesDir, AssetIndex assetIndex, Lazy firstLazy, Lazy secondLazy, RemoteSource remoteSource, Context context) {
        this.filesDir = filesDir;
        this.assetIndex = assetIndex;
        this.firstLazy = firstLazy;
        this.secondLazy = secondLazy;
        this.remoteSource = remoteSource;
        this.context = context;
    }
}
