/*
 * Callback whose caseId fixes each instance to one job on the EditorViewModel. It can drop the
 * preview or auto-cut job reference, apply effect stacks or a music effect list to the player, or
 * forward a time value to timeLiveData. Both invoke and a lead to the same switch. Effects are
 * handed only to a player that is running; a missing or stopped player is left untouched.
 */
package app.editor;

import collections.CollectionUtils;
import kotlin.Unit;
import functions.Callback;
import app.common.kotlin.Intrinsics;
import app.editor.effects.EditorEffectsRepository;
import app.video2.VideoPlayer;
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import effects.timed.EffectStacks;
import java.util.List;
import media.MediaTrack;

public final class EditorCallback implements Callback, Tl.k_2 {
    public final int caseId;
    public final EditorViewModel viewModel;

    public EditorCallback(EditorViewModel editorViewModel, int i) {
        this.caseId = i;
        this.viewModel = editorViewModel;
    }

    /** The effects repository's listeners are called under this name. */
    @Override
    public final Object a(Object obj) {
        return invoke(obj);
    }

    @Override // functions.Callback
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                // Drops the view model's reference to the preview job; the argument is ignored.
                this.viewModel.previewJob = null;
                return Unit.INSTANCE;
            case 1:
                // Drops the auto-cut job reference in the same way.
                this.viewModel.autoCutJob = null;
                return Unit.INSTANCE;
            case 2:
                EffectStacks effects = (EffectStacks) obj;
                Intrinsics.checkNotNullParameter(effects, "effects");
                EditorViewModel editorViewModel = this.viewModel;
                VideoPlayer videoPlayer = editorViewModel.player;
                EditorEffectsRepository editorEffectsRepository = editorViewModel.effectsManager;
                // With no player, or with one that is not running, neither the player nor
                // playbackState is touched.
                if (videoPlayer != null && videoPlayer.isRunning()) {
                    // The player field is read again before use and checked for null a second
                    // time.
                    VideoPlayer runningPlayer = editorViewModel.player;
                    if (runningPlayer != null) {
                        runningPlayer.setEffects(effects);
                    }
                    // While isUpdating is set, the effects still reach the player, but no
                    // AppliedEffectsState is built or passed to playbackState.
                    if (!editorViewModel.isUpdating.get()) {
                        // The fifth argument is true when the view model has tracks or the
                        // repository reports isScaled; only an empty track list with no scaling
                        // gives false.
                        editorViewModel.playbackState.i(new AppliedEffectsState(editorEffectsRepository.hasType0Effect(), editorEffectsRepository.hasMusicEffects(), editorEffectsRepository.hasType1Effect(), editorEffectsRepository.hasType4Effect(), !(editorViewModel.getTracks().isEmpty() && !editorEffectsRepository.isScaled()), editorEffectsRepository.hasType7Effect(), editorEffectsRepository.hasType2Effect(), EditorViewModel.hasOverlayEffect(editorViewModel), editorEffectsRepository.hasType6Effect(), editorEffectsRepository.hasType10Effect(), EditorViewModel.isFeatureEnabled(editorViewModel)));
                    }
                }
                return Unit.INSTANCE;
            case 3:
                List list = (List) obj;
                EditorViewModel musicViewModel = this.viewModel;
                androidx.lifecycle.K_2 liveData = musicViewModel.musicEffectsLiveData;
                Intrinsics.checkNotNullParameter(list, "musicEffects");
                MediaTrack mediaTrack = (MediaTrack) CollectionUtils.elementOrNull(list);
                // musicEffectsLiveData.i receives null when the element picked by
                // CollectionUtils.elementOrNull is an EditorMusicEffect, and again when the list
                // is empty.
                if (mediaTrack != null && (mediaTrack instanceof EditorMusicEffect)) {
                    liveData.i(null);
                }
                if (list.isEmpty()) {
                    liveData.i(null);
                }
                VideoPlayer musicPlayer = musicViewModel.player;
                if (musicPlayer != null && musicPlayer.isRunning()) {
                    VideoPlayer runningMusicPlayer = musicViewModel.player;
                    if (runningMusicPlayer != null) {
                        runningMusicPlayer.setEffectList(list);
                    }
                }
                return Unit.INSTANCE;
            default:
                Long it = (Long) obj;
                // getClass on the boxed Long throws NullPointerException for a null argument
                // before timeLiveData is touched.
                it.getClass();
                this.viewModel.timeLiveData.l(it);
                return Unit.INSTANCE;
        }
    }
}
