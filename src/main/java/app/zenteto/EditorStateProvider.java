/*
 * Supplies values to the editor fragment, with the int kind choosing the supplier. Kind 0 rolls
 * the music session back to its saved state: it restores the saved effects and volumes, deletes
 * the files of effects not in that saved list, and then closes the fragment. Any other kind reads
 * the VideoRangeList that the fragment was given as an argument.
 */
package app.zenteto;

import android.os.Parcelable;

import app.camera3.SdkAdapter;
import app.editor.effects.EditorEffectsRepository;
import app.video2.VideoPlayer;

import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;

import editor.model.VideoRangeList;

import java.util.ArrayList;

public final class EditorStateProvider implements Tl.a_2 {
    // selects which of the suppliers below this instance runs
    public final int kind;

    public final ZenteToFragment fragment;

    public EditorStateProvider(ZenteToFragment zenteToFragment, int i) {
        this.kind = i;
        this.fragment = zenteToFragment;
    }

    private final Object dispatch() {
        ZenteToFragment.Companion sdkAdapter;
        switch (kind) {
            case 0: {
                sdkAdapter = ZenteToFragment.Companion;
                ZenteToViewModel viewModel = fragment.getViewModel();
                EditorEffectsRepository editorEffectsRepository = viewModel.session;
                editorEffectsRepository.setMusicEffects(viewModel.savedMusicEffects);
                // The initial music volume goes to baseScaleX and the initial video volume to
                // baseScaleY. Only the music volume is applied to the player.
                float volume = editorEffectsRepository.baseScaleX = viewModel.getInitialMusicVolume();
                editorEffectsRepository.baseScaleY = viewModel.getInitialVideoVolume();

                VideoPlayer videoPlayer = viewModel.player;
                // With no player, the volume is stored only in the repository.
                if (videoPlayer != null) {
                    videoPlayer.setVolume(volume);
                }

                // effects created since the saved state are not kept, so their files are deleted
                Iterable savedEffects = (Iterable) viewModel.savedMusicEffects;
                ArrayList savedIds = new ArrayList<>(Fl.p_2.e(savedEffects, 10));
                for (EditorMusicEffect effect : (Iterable<EditorMusicEffect>) savedEffects) {
                    savedIds.add(effect.getUuid());
                }
                // This read happens after setMusicEffects has already been given the saved list.
                Iterable allCreatedEffects = (Iterable) viewModel.musicEffects();

                // Effects whose uuid is not among the saved ids are collected. For example, saved
                // {A, B} and current {A, B, C} leave only C, whose files are then deleted.
                ArrayList removedEffects = new ArrayList<>();
                for (Object element : allCreatedEffects) {
                    if (!savedIds.contains(((EditorMusicEffect) element).getUuid())) {
                        removedEffects.add(element);
                    }
                }
                for (EditorMusicEffect item : (ArrayList<EditorMusicEffect>) removedEffects) {
                    viewModel.deleteEffectFiles(item);
                }
                // The fragment is closed only after all file deletions have run.
                fragment.resetAndClose();
                break;
            }
            default: {
                sdkAdapter = ZenteToFragment.Companion;
                // A missing EXTRA_VIDEO_RANGES entry throws IllegalArgumentException; a parcelable
                // of another class fails the cast with ClassCastException.
                Parcelable parcelable = fragment.z0().getParcelable("EXTRA_VIDEO_RANGES");
                if (parcelable == null) {
                    throw new IllegalArgumentException("'parcelable' data must be set!");
                }
                return (VideoRangeList) parcelable;
            }
        }
        // Kind 0 returns this unit value; the default branch returned the range list above.
        return El.C_2.a;
    }

    @Override
    public final Object d() {
        return dispatch();
    }
}
