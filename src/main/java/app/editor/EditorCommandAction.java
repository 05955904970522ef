/*
 * Runs six editor-screen commands from one Function0 class, with the kind given at construction
 * choosing which one. Kinds 1 and 2 read the editor's input arguments. Kind 3 and the default kind
 * start a view-model job on the decoder dispatcher and then hand control to the host activity. The
 * default kind also picks the first camera-track music effect and passes it to the host with the
 * video ranges and aspect settings. All state lives in the owning fragment and its view model; the
 * action only reads and triggers it.
 */
package app.editor;

import androidx.lifecycle.e0_2;

import app.aspect.AspectSettingsProvider;
import app.editor.effects.ResultEvent;
import app.common.kotlin.Intrinsics;
import app.media2.ThumbRange;
import com.fenriro.sdk.ve.data.aspect.AspectSettings;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import com.fenriro.sdk.veui.domain.effects.MusicEffectType;
import com.google.android.gms.internal.mlkit_vision_face_bundled.f7_2;
import editor.model.VideoRangeList;
import collections.CollectionUtils;
import collections.CollectionUtils;
import coroutines.CoroutineUtils;
import decoding.DecoderCallback;
import dispatching.WorkDispatcher;
import functions.Function0;
import kotlin.Lazy;
import kotlin.Unit;
import scheduling.AppDispatchers;

import java.util.ArrayList;
import java.util.UUID;

public final class EditorCommandAction implements Function0 {
    public final int kind;
    public final EditorFragment owner;

    public EditorCommandAction(EditorFragment editorFragment, int i) {
        this.kind = i;
        this.owner = editorFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // The activity's base context is wrapped in a one-element array as the sole argument;
            // requireActivity throws if the fragment is not attached.
            case 0:
                Object[] args = new Object[1];
                EditorFragment.Companion companion = EditorFragment.Companion;
                args[0] = this.owner.requireActivity().getBaseContext();
                return f7_2.b(args);
            case 1:
                EditorFragment.Companion companion2 = EditorFragment.Companion;
                // requireArguments throws when the fragment has no arguments bundle. A bundle
                // without this key reaches the IllegalArgumentException below rather than
                // returning null.
                Object parcelable = this.owner.requireArguments().getParcelable("EXTRA_EDITOR_ARGS");
                if (parcelable != null) {
                    return (ResultEvent) parcelable;
                }
                throw new IllegalArgumentException("'parcelable' data must be set!");
            case 2:
                EditorFragment.Companion companion3 = EditorFragment.Companion;
                // Reading the lazy value initialises it on first access, so later calls return the
                // payload of the same ResultEvent.
                return ((ResultEvent) ((Lazy) this.owner.sourceStateLazy).getValue()).payload;
            case 3:
                EditorFragment.Companion companion4 = EditorFragment.Companion;
                EditorViewModel editorViewModel = this.owner.getViewModel();
                DecoderCallback decoderCallback = AppDispatchers.decoderCallback;
                WorkDispatcher workDispatcher = (WorkDispatcher) AppDispatchers.decoderCallback.dispatcher;
                // The launched job is stored in the view model's job field, replacing any earlier
                // reference, before the host sees the back press.
                editorViewModel.job = CoroutineUtils.launch(e0_2.m(editorViewModel), workDispatcher, null, new EditorViewModelLambda(0, editorViewModel, null), 2);
                EditorHost2 editorHost2 = this.owner.actionCallback;
                // Without an attached host callback the job still starts, but no back press is
                // sent.
                if (editorHost2 != null) {
                    ((VideoCreationActivity) editorHost2).onBackPressed();
                }
                return Unit.INSTANCE;
            case 4:
                EditorFragment.Companion companion5 = EditorFragment.Companion;
                this.owner.getBinding4().overlay.q();
                return Unit.INSTANCE;
            default:
                EditorFragment.Companion companion6 = EditorFragment.Companion;
                EditorFragment editorFragment = this.owner;
                EditorViewModel editorViewModel2 = editorFragment.getViewModel();
                // The type is a non-null constant, so the second filter always runs and keeps only
                // camera-track music effects.
                MusicEffectType musicEffectType = MusicEffectType.CAMERA_TRACK;
                ArrayList tracks = editorViewModel2.getTracks();
                ArrayList musicTracks = new ArrayList();
                for (Object track : tracks) {
                    if (track instanceof EditorMusicEffect) {
                        musicTracks.add(track);
                    }
                }
                if (musicEffectType != null) {
                    ArrayList typedTracks = new ArrayList();
                    for (Object track : musicTracks) {
                        if (((EditorMusicEffect) track).getType() == musicEffectType) {
                            typedTracks.add(track);
                        }
                    }
                    musicTracks = typedTracks;
                }
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(musicTracks, 10));
                for (EditorMusicEffect editorMusicEffect : (ArrayList<EditorMusicEffect>) musicTracks) {
                    UUID uuid = editorMusicEffect.getUuid().getUuid();
                    Intrinsics.checkNotNullExpressionValue(uuid, "getUuid(...)");
                    // Each kept effect becomes a ThumbRange whose end is start plus duration. An
                    // effect starting at 2000 ms and lasting 5000 ms gives the range 2000 to 7000.
                    long startOnSourceMs = editorMusicEffect.getStartOnSourceMs();
                    arrayList.add(new ThumbRange(uuid, editorMusicEffect.getSourceTitle(), editorMusicEffect.getSourceUri(), editorMusicEffect.getSourceArtist(), startOnSourceMs, editorMusicEffect.getStartOnSourceMs() + editorMusicEffect.getEffectDurationMs(), 448));
                }
                // Only the first matching effect is passed on; with no camera-track effect the
                // host receives null.
                ThumbRange thumbRange = arrayList.isEmpty() ? null : (ThumbRange) arrayList.get(0);
                EditorViewModel editorViewModel3 = editorFragment.getViewModel();
                DecoderCallback decoderCallback2 = AppDispatchers.decoderCallback;
                WorkDispatcher workDispatcher2 = (WorkDispatcher) AppDispatchers.decoderCallback.dispatcher;
                editorViewModel3.job = CoroutineUtils.launch(e0_2.m(editorViewModel3), workDispatcher2, null, new EditorViewModelLambda(0, editorViewModel3, null), 2);
                // The same job launch as kind 3 runs first, then the view model's thumbnails are
                // released before control passes to the host.
                editorFragment.getViewModel().releaseThumbs();
                EditorHost2 editorHost22 = editorFragment.actionCallback;
                if (editorHost22 != null) {
                    // The video ranges and aspect settings are gathered only when a host is
                    // attached, so without one nothing is loaded.
                    VideoRangeList videoRangesSource = editorFragment.getVideoRangesSource();
                    AspectSettings loadAspectSettings = ((AspectSettingsProvider) editorFragment.getViewModel().aspectProvider).loadAspectSettings();
                    ((VideoCreationActivity) editorHost22).i0(videoRangesSource, thumbRange, loadAspectSettings);
                }
                return Unit.INSTANCE;
        }
    }
}
