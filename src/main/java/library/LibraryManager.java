/*
 * Holds the collaborators the content library is managed with: account access, media reading and
 * writing, record storage, statistics, a context, the library repository and the app state. The
 * constructor only stores each argument in its final field. It does no other work and checks no
 * argument for null, so each reference is fixed for the manager's life.
 */
package library;

import android.accounts.AccountManager;
import android.content.Context;

import core.AppState;

import media.MediaReader;
import media.MediaWriter;

import records.RecordStore;

import stats.StatsTracker;

/** Manages the content library: its records, media and statistics (app.di.definitions.ModuleDefinition 22). */
public final class LibraryManager {
    public final AccountManager accountManager;
    public final MediaReader mediaReader;
    public final MediaWriter mediaWriter;
    public final RecordStore recordStore;
    public final StatsTracker statsTracker;
    public final Context context;
    public final LibraryRepository libraryRepository;
    public final AppState appState;

    public LibraryManager(AccountManager accountManager, MediaReader mediaReader, MediaWriter mediaWriter, RecordStore recordStore,
                          StatsTracker statsTracker, Context context, LibraryRepository libraryRepository, AppState appState) {
        this.accountManager = accountManager;
        this.mediaReader = mediaReader;
        this.mediaWriter = mediaWriter;
        this.recordStore = recordStore;
        this.statsTracker = statsTracker;
        this.context = context;
        this.libraryRepository = libraryRepository;
        this.appState = appState;
    }
}
