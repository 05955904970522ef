/*
 * View model behind the video creation flow. The constructor stores its collaborators, registers a
 * content observer that onCleared removes, and wires previewState to exportViewModel.previewState.
 * Imports turn uris into VideoRecordRange clips. The list form of importMedia works on a worker
 * thread and posts InProgress, then Success or Failure, to sessionStatus on the main thread;
 * importVideos and the single-uri importMedia run on the caller's thread. clearCurrentSession
 * wipes the draft storage, while setCurrentDraft switches drafts, launches a session reset and
 * then calls loadLastSession, which loads on a coroutine; cancelAndReload cancels running jobs and
 * posts a Failure to cancelEvent.
 */
package app.session;

import app.media2.DraftStorage;
import app.media2.Draft;
import app.media2.ThumbRange;
import app.media2.ThumbnailStore;
import app.media2.UriLoader;
import app.media2.NetworkStateStore;
import app.media2.UriSource;
import app.media2.EmptyUriSource;
import app.core3.EffectRequestType;
import jobs.SessionJobImpl;
import playback.api.Playback;

import androidx.lifecycle.N_2;
import androidx.lifecycle.O_2;
import androidx.lifecycle.e0_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.StorageFiles;
import com.google.android.gms.internal.mlkit_vision_face_bundled.b0_2;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import app.account.ui.DraftOperations;
import animation.CallbackAdapter;
import animation.ResultObserver;
import app.camera.config2.ConfigHolder;
import app.captions4.CaptionsClientHolder;
import app.common.collections.EmptyList;
import app.common.kotlin.Intrinsics;
import app.content.ContentObserverHolder;
import app.content.ContentObserverImpl;
import coroutines.AnimationJob;
import app.coroutines.CoroutineJob;
import app.coroutines.CoroutineUtils;
import app.coroutines.DispatcherProvider;
import kotlinx.coroutines.Dispatchers;
import app.core3.StoryInputsProvider;
import kotlin.time.TimeSource;
import app.dialog.ActivityLauncher;
import app.dialog.OneShot;
import app.dispatch6.EditorSession;
import app.editor.effects.EditHistory;
import app.editor.effects.EditorEffectsRepository;
import app.editor.effects.EffectExpansionMode;
import app.editor.effects.ThumbnailHandlerCache;
import app.editor.effects.VideoSelectionState;
import app.editor4.EditorConfig;
import app.editor4.MediaHolder;
import app.editor.CheckoutStateHolder;
import app.effects.coroutine.EffectListProcessor;
import export.ExportConfig;
import app.export.ExportViewModel;
import kotlinx.coroutines.CoroutineScope;
import app.loading.LoadingScreenController;
import app.mediapicker.DraftsManager;
import app.mediapicker.SessionManager;
import app.media4.AutoCutConfig;
import app.player.PlayerFactory;
import app.stories.StoryInputs;
import app.stories.StoryVideoBuilder;
import app.camera.config2.MediaType;
import app.camera.config2.MediaTypeResolver;
import files.FileUtils;
import injection.StorageHolder;
import app.video.VideoMetadataReader;
import analytics.external.ExternalEventDispatcher;
import dialog.AlertDialogKt;
import drafts.ActionLambda;
import editor.model.ScreenMode;
import editor.model.VideoRangeList;
import editor.model.VideoRecordRange;
import gallery.PermissionChecker;
import mediapicker.MediaSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class VideoCreationViewModel extends EffectListProcessor {
    /**
     * The session's running job; cancelAndReload cancels it when it is set.
     */
    public AnimationJob sessionJob;
    public final Context context;
    public final ContentObserverHolder contentObserver;
    public final EditorConfig editorConfig;
    public final EffectExpansionMode expansionMode;
    public final MediaHolder mediaHolder;
    public final StorageHolder storageHolder;
    public final ExportViewModel exportViewModel;
    public final EditorEffectsRepository effectsRepository;
    public final EditorSession sessionEditor;
    public final ConfigHolder configHolder;
    public final ThumbnailStore thumbnailStore;
    public final UriLoader uriLoader;
    public final UriLoader secondaryUriLoader;
    public final AlertDialogKt alertDialog;
    public final LoadingScreenController loadingScreen;
    public final DraftsManager draftsManager;
    public final ActivityLauncher activityLauncher;
    public final SessionManager sessionManager;
    public final StoryInputsProvider storyInputsProvider;
    public final ThumbnailHandlerCache thumbnailHandlerCache;
    public final PlayerFactory playerFactory;
    public final CheckoutStateHolder checkoutState;
    public final CaptionsClientHolder captionsClient;
    public final ExternalEventDispatcher eventDispatcher;
    public final ActivityLauncher secondaryActivityLauncher;
    public final AutoCutConfig autoCutConfig;
    public final NetworkStateStore networkStateStore;
    public final DispatcherProvider dispatchers;
    public final EditHistory editHistory;
    public final VideoSelectionState videoSelectionState;
    public final PermissionChecker permissionsProvider;
    public final MediaSource mediaPickerType;
    public final TimeSource timeSource;
    /**
     * Import results: importMedia sets InProgress at once, then posts Success or Failure from its
     * worker thread, each wrapped in a OneShot.
     */
    public final O_2 sessionStatus;
    /**
     * A ResultObserver wired to exportViewModel.previewState in the constructor.
     */
    public final N_2 previewState;
    /**
     * Gets OneShot(Failure(null, z)) from cancelAndReload, where z is that call's argument.
     */
    public final O_2 cancelEvent;
    /** The session to restore (OneShot of RestoreSessionArgs), posted by loadLastSession. */
    public final O_2 sessionEvents;
    /** The state the main screen shows, posted again when the images editor closes. */
    public final O_2 screenState;
    /** Set once the images editor has been closed. */
    public boolean imagesEditorClosed;
    /**
     * The single-uri importMedia replaces this list rather than changing it in place: it builds a
     * new list from the old one under this object's lock, so a reader holding the old list sees no
     * change.
     */
    public List selectedVideos;
    /** The media of the last import, imported again when a failed import is retried. */
    public List<Uri> items = EmptyList.INSTANCE;
    /**
     * Passed to DraftOperations by importVideos and setCurrentDraft. The list form of importMedia
     * uses its own extras argument, not this field.
     */
    public Bundle extras;
    /** What the creation flow was opened for; null when it was started plainly. */
    public EffectRequestType requestType;
    /** The audio track the trimmer opens with after an import: none is held here. */
    public final UriSource uriProvider = new EmptyUriSource();
    /** Ends the session's export once its result has been handled. */
    public final ExportController exportController = new ExportController();

    // The editing state a session reset (ResetSessionContinuation, body 0) tears down.
    /** The preview playback of the session; null until a screen hands one over. */
    public Playback player;
    /** The ranges on the session's timeline. */
    public final ArrayList timeline = new ArrayList();
    /** Hears of the session shown; null until a screen listens. */
    public SessionListener sessionListener;
    /** The import still running, if any. */
    public SessionJobImpl pendingImport;
    /** Whether the session is loading (a Boolean). */
    public final O_2 loading = new O_2(Boolean.FALSE);

    /** Told of the session shown (null: none, after a reset). */
    public interface SessionListener {
        void dispatch(Object session);
    }

    public final class ExportController {
        /** Cancels the export's job when one runs. */
        public void stop() {
            // The job is read when stop runs, so it cancels whatever export job exportViewModel
            // holds at that moment, and does nothing when there is none.
            AnimationJob job = exportViewModel.scope;
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    public VideoCreationViewModel(Context context, ContentObserverHolder contentObserverHolder, EditorConfig editorConfig, EffectExpansionMode effectExpansionMode, MediaHolder mediaHolder, StorageHolder storageHolder, ExportViewModel exportViewModel, EditorEffectsRepository editorEffectsRepository, EditorSession editorSession, ConfigHolder configHolder, ThumbnailStore thumbnailStore, UriLoader uriLoader, UriLoader uriLoader2, ExportConfig exportConfig, AlertDialogKt alertDialogKt, LoadingScreenController loadingScreenController, DraftsManager draftsManager, ActivityLauncher activityLauncher, SessionManager sessionManager, StoryInputsProvider storyInputsProvider, ThumbnailHandlerCache thumbnailHandlerCache, PlayerFactory playerFactory, CheckoutStateHolder checkoutStateHolder, CaptionsClientHolder captionsClientHolder, ExternalEventDispatcher externalEventDispatcher, ActivityLauncher activityLauncher2, AutoCutConfig autoCutConfig, NetworkStateStore networkStateStore, DispatcherProvider dispatcherProvider, EditHistory editHistory, VideoSelectionState videoSelectionState, PermissionChecker permissionChecker, MediaSource mediaSource, TimeSource timeSource) {
        this.context = context;
        this.contentObserver = contentObserverHolder;
        this.editorConfig = editorConfig;
        this.expansionMode = effectExpansionMode;
        this.mediaHolder = mediaHolder;
        this.storageHolder = storageHolder;
        this.exportViewModel = exportViewModel;
        this.effectsRepository = editorEffectsRepository;
        this.sessionEditor = editorSession;
        this.configHolder = configHolder;
        this.thumbnailStore = thumbnailStore;
        this.uriLoader = uriLoader;
        this.secondaryUriLoader = uriLoader2;
        this.alertDialog = alertDialogKt;
        this.loadingScreen = loadingScreenController;
        this.draftsManager = draftsManager;
        this.activityLauncher = activityLauncher;
        this.sessionManager = sessionManager;
        this.storyInputsProvider = storyInputsProvider;
        this.thumbnailHandlerCache = thumbnailHandlerCache;
        this.playerFactory = playerFactory;
        this.checkoutState = checkoutStateHolder;
        this.captionsClient = captionsClientHolder;
        this.eventDispatcher = externalEventDispatcher;
        this.secondaryActivityLauncher = activityLauncher2;
        this.autoCutConfig = autoCutConfig;
        this.networkStateStore = networkStateStore;
        this.dispatchers = dispatcherProvider;
        this.editHistory = editHistory;
        this.videoSelectionState = videoSelectionState;
        this.permissionsProvider = permissionChecker;
        this.mediaPickerType = mediaSource;
        this.timeSource = timeSource;
        // The holder must be a ContentObserverImpl, as it is cast to one. With
        // notifyForDescendants true, changes to URIs under OBSERVED_URI also reach the observer
        // until onCleared unregisters it.
        ContentObserverImpl contentObserverImpl = (ContentObserverImpl) contentObserverHolder;
        contentObserverImpl.context.getContentResolver().registerContentObserver(ContentObserverImpl.OBSERVED_URI, true, contentObserverImpl.observer);
        this.sessionStatus = new O_2();
        // create is passed exportViewModel.previewState and an ObserverAdapter of kind 0 that
        // wraps a CallbackAdapter bound to create; it is then stored as previewState.
        ResultObserver create = new ResultObserver();
        O_2 o_2 = exportViewModel.previewState;
        CallbackAdapter callbackAdapter = new CallbackAdapter(create, 1);
        create.m(o_2, new ObserverAdapter(0, callbackAdapter));
        this.previewState = create;
        this.cancelEvent = new O_2();
        this.sessionEvents = new O_2();
        this.screenState = new O_2();
        // selectedVideos starts empty, and extras starts as a fresh Bundle for each view model.
        this.selectedVideos = EmptyList.INSTANCE;
        this.extras = new Bundle();
    }

    @Override
    public final void onCleared() {
        // Nulls the static b0_2.a and calls evictAll on networkStateStore's bitmap cache. It then
        // undoes the constructor's registration and stops the observer's tracker.
        Log.d("SdkLogger", "release");
        b0_2.a = null;
        this.networkStateStore.cache.bitmaps.evictAll();
        ContentObserverImpl contentObserverImpl = (ContentObserverImpl) this.contentObserver;
        contentObserverImpl.context.getContentResolver().unregisterContentObserver(contentObserverImpl.observer);
        contentObserverImpl.tracker.stop();
    }

    public final void cancelAndReload(boolean z) {
        // Cancels the session job if there is one, then cancels the story inputs scope's context
        // through CoroutineUtils.cancel, and only then posts a Failure with no cause that carries
        // z.
        CoroutineJob coroutineJob = this.sessionJob;
        if (coroutineJob != null) {
            coroutineJob.cancel(null);
        }
        CoroutineUtils.cancel(((StoryInputs) this.storyInputsProvider).scope.getCoroutineContext());
        OneShot oneShot = new OneShot(new Failure(null, z));
        this.cancelEvent.l(oneShot);
    }

    public final void clearCurrentSession(ThumbRange thumbRange) {
        Log.d("Session", "CLEAR CURRENT SESSION!");
        DraftsManager draftsManager = this.draftsManager;
        DraftStorage draftStorage = draftsManager.getDraftStorage();
        File file = draftStorage.dir;
        // Each directory is created if missing before StorageFiles.a is applied, so that call always gets
        // an existing directory.
        if (!file.exists()) {
            file.mkdirs();
        }
        StorageFiles.a(file);
        // listFiles returns null when the sessions path is not a directory or cannot be listed,
        // and then the per-session step is skipped. Otherwise every entry goes to StorageFiles.b
        // with an ActionLambda over thumbRange.
        File[] listFiles = draftStorage.getSessionsDir().listFiles();
        if (listFiles != null) {
            StorageFiles.b(listFiles, new ActionLambda(thumbRange, 7));
        }
        File file2 = draftStorage.tempDir;
        if (!file2.exists()) {
            file2.mkdirs();
        }
        StorageFiles.a(file2);
        File file3 = draftStorage.cacheDir;
        if (!file3.exists()) {
            file3.mkdirs();
        }
        StorageFiles.a(file3);
        this.thumbnailStore.clear(null);
        // The current draft must be non-null, as its parent is read. A draft with a parent is
        // replaced through Draft.copy$default and updateDraft.
        Draft draft = (Draft) draftsManager.currentDraft.getValue();
        if (draft.parent != null) {
            draftsManager.updateDraft(Draft.copy$default(draft, 0, null, 0L, null, 31));
        }
        this.thumbnailHandlerCache.clearAll();
        // After storage and caches are cleared, the player factory is switched off and the default
        // ScreenMode is saved as the entry point.
        this.playerFactory.setActive(false);
        ScreenMode.Companion.getClass();
        ScreenMode screenMode = ScreenMode.defaultMode();
        this.sessionManager.saveEntryPoint(screenMode);
    }

    public final void loadLastSession(boolean z, boolean z2) {
        String message = "loadLastSession = " + z;
        Intrinsics.checkNotNullParameter(message, "message");
        Log.d("VideoCreationViewModel", message);
        // Returns at once: the load runs in LoadSessionContinuation on the scope from
        // e0_2.m(this), with this.dispatchers.
        CoroutineScope viewModelScope = e0_2.m(this);
        LoadSessionContinuation loadSessionContinuation = new LoadSessionContinuation(this, z, z2, null, 0);
        CoroutineUtils.launch(viewModelScope, this.dispatchers, null, loadSessionContinuation, 2);
    }

    public final ArrayList importVideos(Uri[] uriArr, ScreenMode screenMode) {
        Intrinsics.checkNotNullParameter(uriArr, "videos");
        Intrinsics.checkNotNullParameter(screenMode, "entryPoint");
        // Runs on the caller's thread, and uris that readVideoParams cannot read are dropped:
        // three uris with one unreadable give two ranges. The session is cleared and a new draft
        // made current afterwards in every case, even for an empty array.
        ArrayList arrayList = new ArrayList<>();
        for (Uri uri : uriArr) {
            VideoRecordRange videoRecordRange = VideoMetadataReader.readVideoParams(this.context, uri);
            if (videoRecordRange != null) {
                arrayList.add(videoRecordRange);
            }
        }
        clearCurrentSession(null);
        DraftsManager draftsManager = this.draftsManager;
        // The new draft from addNewDraft becomes current with this.extras only after
        // clearCurrentSession has run.
        DraftOperations.setCurrentDraft(draftsManager, draftsManager.addNewDraft(), false, this.extras, 6);
        this.sessionManager.saveEntryPoint(screenMode);
        return arrayList;
    }

    /**
     * Imports media picked in the gallery: posts InProgress, then Success with the readable ones
     * and extras (the activity's import observer routes them by mode), or Failure when none can
     * be read.
     */
    public final void importMedia(List<Uri> uris, Bundle extras) {
        this.items = uris;
        // InProgress is set on the calling thread before the worker starts, so it comes before
        // either posted result.
        this.sessionStatus.setValue(new OneShot(new InProgress(0)));
        android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
        new Thread(() -> {
            ArrayList<VideoRecordRange> ranges = new ArrayList<>();
            for (Uri uri : uris) {
                // A uri whose mime type resolves to PICTURE goes through importPicture, and any
                // other through readVideoParams. A null mime type reaches fromMimeType as the text
                // "null".
                VideoRecordRange videoRecordRange = MediaTypeResolver.fromMimeType(String.valueOf(FileUtils.getMimeType(this.context, uri))) == MediaType.PICTURE
                        ? importPicture(uri) : VideoMetadataReader.readVideoParams(this.context, uri);
                if (videoRecordRange != null) {
                    ranges.add(videoRecordRange);
                }
            }
            // Failure is posted only when uris were given and none could be read; an empty list
            // posts Success with an empty VideoRangeList. Example: an unreadable photo and a
            // readable clip give Success with one range.
            if (ranges.isEmpty() && !uris.isEmpty()) {
                // Both results go through the main-looper Handler, so sessionStatus is set on the
                // main thread.
                mainHandler.post(() -> this.sessionStatus.setValue(new OneShot(new Failure(new IllegalArgumentException("Cannot read " + uris), false))));
                return;
            }
            mainHandler.post(() -> this.sessionStatus.setValue(new OneShot(new Success(new VideoRangeList(ranges), extras))));
        }).start();
    }

    /**
     * A picture becomes a clip of its own: the stories maker renders it into a video in the session's
     * slideshow directory, and the clip keeps the picture's uri. Null when it cannot be read or rendered.
     */
    private VideoRecordRange importPicture(Uri uri) {
        VideoRecordRange range;
        // The stream is closed when the try block ends, on the early null return as well as after
        // rendering.
        try (java.io.InputStream input = this.context.getContentResolver().openInputStream(uri)) {
            android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeStream(input);
            if (bitmap == null) {
                return null;
            }
            StoryVideoBuilder builder = new StoryVideoBuilder((StoryInputs) this.storyInputsProvider);
            // runBlocking blocks the calling thread until the builder finishes; in the list form
            // of importMedia that is the worker thread.
            range = (VideoRecordRange) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> builder.build(bitmap, continuation));
        } catch (java.io.IOException | InterruptedException | SecurityException e) {
            Log.w("VideoCreationViewModel", "Cannot import picture " + uri, e);
            return null;
        }
        if (range != null) {
            range.imageSourceUri = uri;
        }
        return range;
    }

    /** The room an import keeps on disk for each picture. */
    public final ImportConfig config = new ImportConfig();

    public static final class ImportConfig {
        public final long pictureSize = 2000000L;
    }

    /** The directory imported media go to (the drafts' directory); its free space bounds an import. */
    public final File getStorageLimit() {
        return this.draftsManager.getDraftStorage().rootDir;
    }

    /**
     * Imports one picked uri: it is read into a range and added to the selected videos, and
     * onImported runs. A uri that cannot be read is left out. Media are read where they are (no
     * copy is made), so the originals are kept whatever keepOriginal says.
     */
    public final void importMedia(Uri uri, java.util.Map<Uri, app.camera.config2.MediaType> types, boolean keepOriginal, kotlin.jvm.functions.Function0<kotlin.Unit> onImported) {
        // Runs on the caller's thread; types is read only for the warning message.
        VideoRecordRange range = VideoMetadataReader.readVideoParams(this.context, uri);
        if (range == null) {
            Log.w("VideoCreationViewModel", "Cannot import " + uri + " (" + types.get(uri) + ")");
            // An unreadable uri returns before onImported, so the caller gets no callback for it.
            return;
        }
        // Copy-on-write under this object's lock: as long as every writer locks, two concurrent
        // imports each append to the latest list and neither loses the other's range.
        synchronized (this) {
            ArrayList<Object> videos = new ArrayList<>(this.selectedVideos);
            videos.add(range);
            this.selectedVideos = videos;
        }
        // onImported runs after the lock is released, on the caller's thread.
        onImported.invoke();
    }

    public final void setImagesEditorClosed(boolean z) {
        this.imagesEditorClosed = z;
    }

    public final void setCurrentDraft(Draft draft, boolean z) {
        Intrinsics.checkNotNullParameter(draft, "selectedDraft");
        // A draft whose directory is missing is refused with a warning, and the current draft and
        // player are left untouched.
        if (!draft.dir.exists()) {
            Log.w("VideoCreationViewModel", "Cannot use draft: dir does not exist!", null);
            return;
        }
        this.playerFactory.setActive(false);
        this.effectsRepository.clearAll();
        DraftsManager draftsManager = this.draftsManager;
        draftsManager.resetPreviousDraft();
        Draft draft2 = (Draft) draftsManager.currentDraft.getValue();
        // The current draft is deleted only when it has a parent and belongs to a different
        // creation from the chosen one; otherwise it stays on disk.
        if (draft2.parent != null && !draft2.isSameCreation(draft)) {
            draftsManager.deleteDraft(draft2);
        }
        // A copy of the chosen draft, not the draft itself, becomes current, made with
        // this.extras.
        DraftOperations.setCurrentDraft(draftsManager, DraftOperations.copyDraft(draftsManager, draft, this.extras, 2), false, this.extras, 6);
        CoroutineScope viewModelScope = e0_2.m(this);
        // The reset (the drafts entry point) is saved at once, before loadLastSession() reads the
        // entry point on its own dispatcher.
        ResetSessionContinuation resetSessionContinuation = new ResetSessionContinuation(null, this, 1);
        // UNDISPATCHED runs the reset on this thread up to its first suspension before launch
        // returns, instead of queuing it on the default dispatcher.
        CoroutineUtils.launch(viewModelScope, Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.UNDISPATCHED, resetSessionContinuation, 0);
        String message = "setCurrentDraft = " + draft;
        Intrinsics.checkNotNullParameter(message, "message");
        Log.d("VideoCreationViewModel", message);
        // loadLastSession(true, z) then loads the new current draft, with z passed through as its
        // second flag.
        loadLastSession(true, z);
    }
}
