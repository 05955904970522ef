package com.fenriro.sdk.ve.flow;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import adapters.VideoCreationHost;

import app.camera.ui.CameraFragment;
import app.camera.ui.CameraFragmentFactory;
import app.camera.ui.CameraViewCallbacks;
import app.captions.DispatchingObserver;
import app.captions2.EditorV2Fragment;
import app.creation.CreationCompanion;
import app.editor.EditorFragment;
import app.editor.VideoCreationObserver;
import app.editor.effects.LoadingType;
import app.editor.EditorHost;
import app.editor.EditorHost2;
import app.editor.OnActionCallback;
import app.editor4.EditorListener;
import app.export.ExportTaskParams;
import app.media2.Draft;
import app.media2.GalleryResultHandler;
import app.media2.ThumbRange;
import app.session.InjectedProvider;
import app.session.IntentExtrasProvider;
import app.session.PropertyChangeHandler;
import app.session.VideoCreationPermissionCallback;
import app.session.VideoCreationViewModel;
import app.trimmer.TrimmerBridge;
import app.trimmer.VideoTrimmerFragment;

import com.fenriro.sdk.ve.data.aspect.AspectSettings;
import com.fenriro.sdk.veui.data.templates.Template;
import com.google.android.gms.internal.mlkit_vision_face_bundled.D_2;

import databinding.TemplateClipsBinding;

import drafts.EventObserver;

import editor.model.ScreenMode;
import editor.model.VideoRangeList;
import flow.EffectScreenHost;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.java.KoinJavaComponent;
import listeners.ObjectEditorHost;

import org.koin.androidx.viewmodel.GetViewModelKt;

import session.SessionType;

/**
 * The video creation screen: it hosts the camera, gallery, trimmer, editor and export screens as
 * fragments in its content frame and moves between them. It is started by Q0.j with the entry
 * point (EXTRA_ENTRY_POINT), the videos to start from and the caller's settings (EXTRA_BUNDLE);
 * IntentExtrasProvider reads these extras back. The screens reach it through the host interfaces
 * and call the members below.
 */
public class VideoCreationActivity extends androidx.fragment.app.D_2
        implements CameraViewCallbacks, TrimmerBridge, EditorHost, com.fenriro.sdk.core.data.OnGalleryResultHandler, EditorListener,
        VideoCreationHost, ObjectEditorHost, EditorHost2, EffectScreenHost, OnActionCallback,
        template.editor.TemplateEditorCallback, template.editor.Callback,
        com.fenriro.sdk.core.data.OnDraftResultHandler {

    private static final String TAG = "VideoCreationActivity";

    /** Builds the intents that start this screen. */
    public static final CreationCompanion Q0 = new CreationCompanion();

    /** The property the screen state G0 stands for. */
    public static final KProperty[] R0 = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(VideoCreationActivity.class, "sessionState", "getSessionState()Ljava/lang/Object;", 0))
    };

    /** The screen's view model (L0 and viewModel are the same object). */
    public VideoCreationViewModel L0;
    public VideoCreationViewModel viewModel;
    /** The screen state (idle, loading, export request...), observed by PropertyChangeHandler. */
    public final PropertyChangeHandler G0 = new PropertyChangeHandler((VideoCreationActivity) this);
    /** The last export state seen. */
    public Object P0;
    /** The state the main screen returns to when the images editor closes. */
    public Object I0;
    /** The screen's views: the parent frame the screens and messages are shown in. */
    public TemplateClipsBinding M0;
    public TemplateClipsBinding binding;
    /** The export part of the screen's scope. */
    public final Lazy m0 = LazyKt.lazy(new InjectedProvider(this, 0));
    /** The editor part of the screen's scope. */
    public final Lazy n0 = LazyKt.lazy(new InjectedProvider(this, 1));
    /** The music track the screen was started with (EXTRA_AUDIO_TRACK_DATA). */
    public final Lazy q0 = LazyKt.lazy(new IntentExtrasProvider(this, 2));
    /** What confirming the restore-session dialog does. */
    public Tl.a_2 y0;
    /** The template waiting for gallery permissions (z0 is the copy the permission result reads). */
    public Template pendingTemplate;
    public Template z0;

    /**
     * The permission requests, each answered by VideoCreationPermissionCallback of its kind: A0 (kind 0) the gallery's
     * media permissions, for the screen in front (VisibilityListener) or the template waiting; B0 (kind 1) the camera
     * screen's; C0 (kind 2) the microphone; D0 (kind 3) the permissions G() lists, asked again from its own dialog.
     */
    public ActivityResultLauncher A0;
    public ActivityResultLauncher B0;
    public ActivityResultLauncher C0;
    public ActivityResultLauncher D0;
    /** Asks for the permissions a session restore still misses; granted, it runs y0. */
    public ActivityResultLauncher F0;

    /** Routes the media imported (picked in the gallery, recorded) to the screen of its mode. */
    public VideoCreationObserver importObserver;

    public Object getSessionState() {
        return G0.getValue(this, R0[0]);
    }

    public void setSessionState(Object state) {
        G0.setValue(this, R0[0], state);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout parent = new FrameLayout(this);
        // The screen container that the launchers (app.gallery.ScreenRouter) and the gallery's preview add screens to.
        parent.setId(2131363224);
        setContentView(parent);
        binding = new TemplateClipsBinding(parent, parent, null, null, null, null);
        M0 = binding;
        binding.blurView = new com.fenriro.sdk.core.ui.widget.blur.BlurView(this);
        parent.addView(binding.blurView);
        KClass modelClass = Reflection.getOrCreateKotlinClass(VideoCreationViewModel.class);
        L0 = (VideoCreationViewModel) (Object) GetViewModelKt.resolveViewModel(modelClass, getViewModelStore(), null,
                getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null);
        viewModel = L0;
        // The caller's settings (EXTRA_BUNDLE), which the view model reads (editor V2, drafts).
        L0.extras = extrasBundle();
        A0 = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                result -> new VideoCreationPermissionCallback(this, 0).onPermissionsResult(result));
        B0 = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                result -> new VideoCreationPermissionCallback(this, 1).onPermissionsResult(result));
        C0 = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                result -> new VideoCreationPermissionCallback(this, 2).onPermissionsResult(result));
        D0 = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                result -> new VideoCreationPermissionCallback(this, 3).onPermissionsResult(result));
        F0 = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                result -> new VideoCreationPermissionCallback(this, 5).onPermissionsResult(result));
        // The view model's results come back here: the imported media, the session to restore
        // and the export states.
        importObserver = new VideoCreationObserver(this);
        L0.sessionStatus.observe(this, importObserver);
        L0.sessionEvents.observe(this, new EventObserver(this, 2));
        L0.previewState.observe(this, new DispatchingObserver(this, 2));
        if (savedInstanceState == null) {
            Uri[] videos = (Uri[]) new IntentExtrasProvider(this, 5).invoke();
            if (videos.length > 0) {
                // Started on given videos (the trimmer start): no session is restored.
                V(SessionType.NEW_SESSION);
            } else {
                // The last session, if any, is offered for restoring (EventObserver kind 2);
                // with none, a new one starts on the entry screen.
                L0.loadLastSession(false, (Boolean) new IntentExtrasProvider(this, 6).invoke());
            }
        }
    }

    /** Drops the session kept from last time and starts a new one. */
    public void A() {
        L0.clearCurrentSession((ThumbRange) q0.getValue());
        V(SessionType.NEW_SESSION);
    }

    /** The title of the permission dialogs: the app's name. */
    public String D() {
        return getApplicationInfo().loadLabel(getPackageManager()).toString();
    }

    /** Continues once the camera permissions are granted: shows the camera. */
    public void T() {
        c0();
    }

    /** Opens the gallery for template (its permissions are granted). */
    public void W(Template template) {
        openTemplateGallery(template);
    }

    /** Closes every screen shown, before a kept session is shown again. */
    public void z() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentManager.getFragments()) {
            transaction.remove(fragment);
        }
        transaction.commitNow();
    }

    /**
     * Opens the gallery (the "openFromGalleryMediaDataProvider" launcher) to pick a clip for each
     * slot of template; the picks come back to onGalleryResult in the TEMPLATE mode.
     */
    public void openTemplateGallery(Template template) {
        Log.d(TAG, "Open gallery for template " + template);
        Bundle request = new Bundle();
        request.putSerializable("EXTRA_MEDIA_REQUEST_MODE", app.core3.EffectRequestType.TEMPLATE);
        request.putSerializable("EXTRA_MEDIA_TYPE", new ArrayList<>(java.util.Collections.singletonList(app.media6.MediaType.Video)));
        request.putInt("EXTRA_MEDIA_DATA_MAX_COUNT", Math.max(1, template.getClips().size()));
        request.putParcelable("EXTRA_TEMPLATE", template);
        app.dialog.ActivityLauncher gallery = L0.secondaryActivityLauncher;
        Object event = gallery.prepare(this, request);
        if (event instanceof app.dialog.IntentRequestEvent) {
            gallery.launch(new java.lang.ref.WeakReference<>(this), ((app.dialog.IntentRequestEvent) event).intent,
                    picked -> kotlin.Unit.INSTANCE);
        }
    }

    /** The templates list's back and licence-upgrade buttons: the list is left. */
    @Override
    public void onTemplatesListNeeded() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /** A draft picked on the drafts screen: the screens are closed and the draft's session restored. */
    @Override
    public void onDraftSelected(Draft draft) {
        Log.d(TAG, "handleDraftChanged = " + draft);
        g0(true);
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        L0.setCurrentDraft(draft, E());
    }

    /** Asks for the gallery permissions of the template waiting in pendingTemplate. */
    public void requestTemplatePermissions() {
        z0 = pendingTemplate;
        A0.launch(L0.mediaPickerType.templatePermissions());
    }

    /** Whether the editor of the new design (V2) is used (EXTRA_USE_EDITOR_V2 of EXTRA_BUNDLE). */
    public boolean E() {
        return extrasBundle().getBoolean("EXTRA_USE_EDITOR_V2", false);
    }

    /** The screen the flow was started on. */
    public ScreenMode F() {
        return (ScreenMode) new IntentExtrasProvider(this, 16).invoke();
    }

    /** The permissions the camera screen needs. */
    public String[] G() {
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    }

    /** Whether the V2 editor is showing (media go to it rather than to the trimmer). */
    public boolean H() {
        return getSupportFragmentManager().findFragmentByTag("VEV2EditorFragment") != null;
    }

    /**
     * Opens the editor for a new object effect of effectClass (or for caption), as the object effect
     * editor asks: a text's (a CaptionEffect's) is TextEditorFragment, over that editor, which hears
     * its result; a sticker's is the stickers sheet (EditorStickersFragment), over the V2 editor, which takes the
     * picked sticker. Others only log.
     */
    public void I(Object effectClass, Object caption) {
        Log.d(TAG, "Open object effect editor for " + effectClass + ", caption = " + caption);
        Fragment objectEditor = getSupportFragmentManager().findFragmentByTag("ObjEffEditorFragment");
        if (objectEditor != null && kotlin.jvm.JvmClassMappingKt.getJavaClass((KClass) effectClass) == effects.CaptionEffect.class) {
            app.editor.text.TextEditorFragment textEditor = new app.editor.text.TextEditorFragment();
            textEditor.setEffectItem((effects.CaptionEffect) caption);
            D_2.a(objectEditor.getChildFragmentManager(), textEditor, "TextEditorFragment", app.R.id.editor_overlay_container);
        }
        Fragment editorV2 = getSupportFragmentManager().findFragmentByTag("VEV2EditorFragment");
        if (editorV2 != null && kotlin.jvm.JvmClassMappingKt.getJavaClass((KClass) effectClass) == effects.StickerEffect.class) {
            new app.binding.EditorStickersFragment().show(editorV2.getChildFragmentManager(), "EditorStickersFragment");
        }
    }

    public void openScreen(KClass<?> effectClass, Object effect) {
        I(effectClass, effect);
    }

    /** Imports the media picked in the gallery (uris or paths) and continues with them. */
    public void J(Bundle extras, Object mode, List<? extends Object> items) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof Uri) {
                if (!Uri.EMPTY.equals(item)) {
                    uris.add((Uri) item);
                }
            } else if (item != null) {
                uris.add(Uri.parse(item.toString()));
            }
        }
        importObserver.value = mode;
        L0.importMedia(uris, extras == null ? Bundle.EMPTY : extras);
    }

    /** Imports the media again in the given mode (the retry of a failed import). */
    public void O(Bundle extras, Object mode, List<? extends Object> items) {
        J(extras, mode, items);
    }

    /** Asks for the microphone permission. */
    public void K() {
        C0.launch(new String[]{Manifest.permission.RECORD_AUDIO});
    }

    /** Hides the loading screen of a long task. */
    public void M() {
        a0(false);
        Fragment loading = getSupportFragmentManager().findFragmentByTag("EditorLoadingScreen");
        if (loading == null && L0.loadingScreen.activityRef != null) {
            // Its show not committed yet, the tag finds nothing: the dialog the loading screen showed is closed.
            loading = L0.loadingScreen.activityRef.get();
        }
        if (loading instanceof DialogFragment) {
            ((DialogFragment) loading).dismissAllowingStateLoss();
        }
    }

    /**
     * The editor's export is prepared (its params wait in the view model's media holder), with the
     * draft saved (or without one): the cover screen opens over the editor, and the cover picked
     * there goes to the pending export, which X() then runs (DispatchingObserver's cover kind);
     * with nothing prepared the editor is left.
     */
    public void P(Draft draft, boolean saved) {
        Log.d(TAG, "Export: draft = " + draft + ", saved = " + saved);
        if (L0.mediaHolder.source == null) {
            finish();
            return;
        }
        cover.editor.ExtendedCoverFragment cover = new cover.editor.ExtendedCoverFragment();
        cover.setArguments(extrasBundle());
        D_2.b(getSupportFragmentManager(), cover, "ExtendedCoverFragment", true);
    }

    /**
     * The blur editor for effect of session, asked for by the effects editor's tap on a blur (EditorActionAdapter kind
     * 8); nothing builds that kind nor opens EffectsEditorFragment, so no screen calls this and it only logs.
     */
    public void Q(Object session, Object effect) {
        Log.d(TAG, "Open blur editor for " + effect);
    }

    /** Asks for the gallery's media permissions; a grant opens the gallery of the screen in front that asked. */
    public void R() {
        A0.launch(animation.UiUtils.mediaPermissions);
    }

    /**
     * Opens the adjust screen of the V2 editor's music track uuid over the editor: edit for a track already placed
     * (cancel puts its start back), else one just added (cancel takes it off).
     */
    public void S(Object uuid, boolean edit) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("EXTRA_AUDIO_UUID", (Parcelable) uuid);
        arguments.putBoolean("EXTRA_EDIT", edit);
        app.captions2.AdjustAudioFragment adjust = new app.captions2.AdjustAudioFragment();
        adjust.setArguments(arguments);
        // Added over the editor, whose view and session stay under it; its apply and cancel pop it.
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, adjust, "VEV2AdjustAudio")
                .addToBackStack("VEV2AdjustAudio").commit();
    }

    /** Leaves the trimmer. */
    public void U() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Starts a session of type: the trimmer on the videos the flow was started with, else the
     * camera.
     */
    public void V(SessionType type) {
        Uri[] videos = (Uri[]) new IntentExtrasProvider(this, 5).invoke();
        if (videos.length > 0) {
            List ranges = L0.importVideos(videos, F());
            if (!ranges.isEmpty()) {
                i0(new VideoRangeList(ranges), q0.getValue(), null);
                return;
            }
        }
        // The camera takes the caller's picture-in-picture video, when there is one.
        CameraFragment camera = CameraFragmentFactory.newInstance(null,
                (app.camera3.PipConfig) new IntentExtrasProvider(this, 7).invoke(), type, extrasBundle());
        D_2.b(getSupportFragmentManager(), camera, "CameraFragment", false);
    }

    /** Goes back one screen. */
    public void X() {
        getSupportFragmentManager().popBackStack();
        // Leaving the cover (or the preview) with an export prepared runs it.
        ExportTaskParams params = L0.mediaHolder.source;
        if (params != null) {
            L0.exportViewModel.startExport(params);
        }
    }

    /** Goes back one screen at once (the pop is done before this returns). */
    public void Y() {
        getSupportFragmentManager().popBackStackImmediate();
    }

    /** Sets the screen state; G0 shows, updates or hides the loading screen for it. */
    public void Z(Object state) {
        setSessionState(state);
    }

    /** Keeps the screen on (and the user waiting) while a long task runs. */
    public void a0(boolean busy) {
        if (busy) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /** Goes back to the main screen of the flow. */
    public void b0() {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /** Shows the main screen: the camera, unless a screen (a restored editor, trimmer...) is shown. */
    public void c0() {
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            V(SessionType.NEW_SESSION);
        }
    }

    /** Shows the loading screen of an import; going back from it cancels the import. */
    public void d0() {
        a0(true);
        L0.loadingScreen.show(getSupportFragmentManager(), LoadingType.IMPORT, new functions.Function0() {
            @Override
            public Object invoke() {
                L0.cancelAndReload(false);
                return kotlin.Unit.INSTANCE;
            }
        });
    }

    /**
     * The editor of a media overlay effect (null for a new one), asked for by the effects editor's tap
     * (EditorActionAdapter kind 8, built by nothing) and the V1 timeline's sticker observer (TimelineStateHandler,
     * out of the build, README): no screen calls this, so it only logs.
     */
    public void e0(Object effect) {
        Log.d(TAG, "Edit effect " + effect);
    }

    /**
     * A V2 editor on items at index, asked for by the slideshow images editor with no V2 editor open
     * (ProcessingStateHandler, out of the build; nothing opens ImagesEditorFragment, README): no screen calls this.
     */
    public void f0(List items, int index) {
        Log.d(TAG, "Show " + items.size() + " items at " + index);
    }

    /**
     * A draft picked on the drafts screen, before the screens close: the view model's setCurrentDraft that follows
     * restores its session and opens its editor, so nothing more is kept here.
     */
    public void g0(boolean changed) {
        Log.d(TAG, "Draft changed = " + changed);
    }

    /**
     * Opens the editor with result (the clips picked or recorded, EXTRA_EDITOR_ARGS): the V2
     * editor when the caller asked for it (E()), else the V1 editor.
     */
    public void h0(Object result) {
        Log.d(TAG, "Open editor with " + result);
        Bundle arguments = new Bundle();
        arguments.putParcelable("EXTRA_EDITOR_ARGS", (Parcelable) result);
        Fragment editor = E() ? new EditorV2Fragment() : new EditorFragment();
        editor.setArguments(arguments);
        D_2.b(getSupportFragmentManager(), editor, E() ? "VEV2EditorFragment" : "EditorFragment", true);
    }

    /** Opens the trimmer with ranges, music track and aspect settings. */
    public void i0(Object ranges, Object track, AspectSettings aspectSettings) {
        Log.d(TAG, "Open trimmer with " + ranges + ", track = " + track + ", aspect = " + aspectSettings);
        Bundle arguments = new Bundle();
        arguments.putParcelable("EXTRA_VIDEO_LIST", (Parcelable) ranges);
        arguments.putParcelable("EXTRA_TRACK_DATA", (Parcelable) track);
        arguments.putBoolean("EXTRA_SESSION_WAS_RESTORED", false);
        arguments.putParcelable("EXTRA_ASPECT_SETTINGS", (Parcelable) aspectSettings);
        arguments.putBoolean("ENABLE_RECORDING_WITHOUT_MASK", (Boolean) new IntentExtrasProvider(this, 6).invoke());
        VideoTrimmerFragment trimmer = new VideoTrimmerFragment();
        trimmer.setArguments(arguments);
        D_2.b(getSupportFragmentManager(), trimmer, "VideoTrimmerFragment", getSupportFragmentManager().getFragments().size() > 0);
    }

    /**
     * Export again, from the interrupted export's dialog (IntentExtrasProvider 22) or a granted storage write
     * (VideoCreationPermissionCallback kind 4): nothing stops an export as INTERRUPT and no request is answered by kind
     * 4, so no screen reaches this. A gallery grant goes to kind 0 (A0), which opens the gallery.
     */
    public void j0() {
        Log.d(TAG, "Export again");
    }

    /** The camera's templates button: the templates list opens over the camera (back returns to it). */
    public void k0() {
        D_2.b(getSupportFragmentManager(), new template.editor.TemplatesListFragment(), "TemplatesListFragment", true);
    }

    /** Closes the trimmer (no clips left). */
    public void closeTrimmer() {
        Fragment trimmer = getSupportFragmentManager().findFragmentByTag("VideoTrimmerFragment");
        if (trimmer != null) {
            getSupportFragmentManager().beginTransaction().remove(trimmer).commitNow();
        }
        c0();
    }

    /**
     * Exports the V1 editor's ranges: the export helper prepares them with the editor's effects, music
     * and video volume, and the editor's callback (ActionLambda 0) opens the cover screen (P).
     */
    public void exportVideo(Object ranges, Parcelable extra) {
        Log.d(TAG, "Export " + ranges);
        app.editor.effects.EditorEffectsRepository effects = L0.effectsRepository;
        effects.restore();
        app.captions.ExportViewModel.startExport$default(KoinJavaComponent.get(app.captions.ExportViewModel.class), false,
                (VideoRangeList) ranges, new app.editor.ActionLambda(getSupportFragmentManager().findFragmentByTag("EditorFragment"), 0),
                true, extrasBundle(), new ArrayList(effects.musicEffects), effects.getOriginalVolume(), effects.effectStacks.copy(), 0);
    }

    /** Handles media picked in the gallery. */
    public void handleGalleryResult(Bundle extras, Object mode, List<? extends Object> items) {
        J(extras, mode, items);
    }

    /** Handles media picked in the gallery. */
    public void onGalleryResult(Bundle extras, Object mode, List items) {
        J(extras, mode, items);
    }

    /** Keeps the screen on while the camera runs. */
    public void onCameraStateChanged(boolean enabled) {
        a0(enabled);
    }

    /** The V1 editor's state (what it holds); nothing here depends on it. */
    public void onEditorStateChanged(Object state) {
        Log.d(TAG, "Editor state " + state);
    }

    /** The V1 editor asks for a screen: the object effect editor of screen. */
    public void onOpenScreen(Object screen) {
        I(screen, null);
    }

    /** An error of the V1 editor. */
    public void onError(Object error) {
        Log.e(TAG, "Editor error " + error);
    }

    /** The V1 editor asks to export its ranges (a one-shot event of them). */
    public void onExport(Object export) {
        Object ranges = ((app.dialog.OneShot<?>) export).take();
        if (ranges != null) {
            exportVideo(ranges, null);
        }
    }

    /** A dialog the V1 editor asks for. */
    public void onDialogRequested(Object dialog) {
        Log.d(TAG, "Editor dialog " + dialog);
    }

    /** The V1 editor was left (back): goes back one screen. */
    public void onNavigationEvent(Object event) {
        X();
    }

    private Bundle extrasBundle() {
        Bundle extras = getIntent().getExtras();
        Bundle bundle = extras == null ? null : extras.getBundle("EXTRA_BUNDLE");
        return bundle == null ? new Bundle() : bundle;
    }
}
