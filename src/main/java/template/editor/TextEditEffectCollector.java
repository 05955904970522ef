/*
 * Collects three kinds of flow values for the template editor view model and writes each into its
 * state. Kind 0 turns an int progress into loading text. Kind 1 turns a play state into the play
 * flag. Every other kind applies an effects state to the video selection and the preview player,
 * then publishes object effects at the current position. Each state-flow write reads the current
 * value, builds a new one from it and retries when compareAndSet fails, so a concurrent change
 * between read and write is not overwritten.
 */
package template.editor;

import java.util.List;

import app.account.ui.EffectUiUtils;
import app.editor.effects.TemplateEffectsState;
import app.editor.effects.VideoSelectionState;
import app.effects.coroutine.PlayState;
import effects.timed.EffectStacks;
import app.video2.VideoPlayer;

public final class TextEditEffectCollector implements rn.j_2 {
    // Selects which of the view model's flows this collector handles.
    public final int kind;
    public final TemplateEditorViewModel owner;

    public TextEditEffectCollector(TemplateEditorViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object i(Object item, Jl.InteropContinuation completion) {
        switch (this.kind) {
            case 0:
                // The incoming item is the numeric progress, which is formatted into a resource
                // string as its single argument.
                int progress = ((Number) item).intValue();
                flow.MutableStateFlow uiStateFlow = this.owner.uiStateFlow;
                // Retry until the state flow accepts the update.
                while (true) {
                    Object value = uiStateFlow.getValue();
                    UiState2 uiState = (UiState2) value;
                    LoadingData loadingData = uiState.loadingData;
                    // If no loading data is present, the new state also has none, so a progress
                    // value that arrives outside loading changes nothing visible.
                    LoadingData newLoadingData = null;
                    if (loadingData != null) {
                        String string = this.owner.resources.getString(2131951670, new Integer(progress));
                        Ul.l.e(string, "getString(...)");
                        newLoadingData = new LoadingData(loadingData.mediaPair, string);
                    }
                    // Mask 28 is 4+8+16, which keeps play, inPreview and textToEdit. Bits 1 and 2
                    // are clear, so loadingData takes the rebuilt value and error is set to false.
                    if (uiStateFlow.compareAndSet(value, UiState2.copy(uiState, newLoadingData, false, false, false, null, 28))) {
                        return El.C_2.a;
                    }
                }
            case 1:
                // Only PLAYING maps to true. Any other PlayState, or a null item, sets play to
                // false.
                boolean isPlaying = ((PlayState) item) == PlayState.PLAYING;
                flow.MutableStateFlow uiStateFlow2 = this.owner.uiStateFlow;
                while (true) {
                    Object value = uiStateFlow2.getValue();
                    // Mask 27 is 1+2+8+16, which keeps every field except play. play is therefore
                    // the only value this update changes.
                    if (uiStateFlow2.compareAndSet(value, UiState2.copy((UiState2) value, null, false, isPlaying, false, null, 27))) {
                        return El.C_2.a;
                    }
                }
            default:
                TemplateEffectsState templateEffectsState = (TemplateEffectsState) item;
                Ul.l.f("Handle effects state = " + templateEffectsState, "message");
                VideoSelectionState videoPlaylistStore = this.owner.videoSelection;
                Ul.l.f(templateEffectsState, "effects");
                // The effects state is stored on the video selection before the player is touched,
                // so it is recorded even when no player exists.
                videoPlaylistStore.effectsState = templateEffectsState;
                VideoPlayer previewPlayer = this.owner.player;
                // With no preview player, visual and music effects are not applied. The object
                // effects below are still published.
                if (previewPlayer != null) {
                    previewPlayer.setEffects(new EffectStacks(EffectUiUtils.toStack(templateEffectsState.visualEffects), 2));
                }
                List list = templateEffectsState.musicEffects;
                Ul.l.f(list, "effects");
                VideoPlayer previewPlayer2 = this.owner.player;
                if (previewPlayer2 != null) {
                    previewPlayer2.setEffectList(list);
                }
                flow.MutableStateFlow animationState = this.owner.animationState;
                while (true) {
                    Object value = animationState.getValue();
                    // The new value does not depend on the one read, so this replaces the
                    // animation state with the object effects at the view model's current
                    // position.
                    if (animationState.compareAndSet(value, new PlaybackPosition(templateEffectsState.objectEffects, this.owner.currentPosition))) {
                        return El.C_2.a;
                    }
                }
        }
    }
}
