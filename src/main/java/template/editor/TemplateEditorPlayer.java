/*
 * View model for the template preview player: it keeps the player holder, an internet flag, a
 * position flow starting at 0 and a TemplateEditorUiState flow. handlePlay drives the player's
 * play-when-ready flag and then writes the matching showPlay into the UI state, so observers of
 * that flow see showPlay true exactly when handlePlay was last called with false.
 */
package template.editor;

import app.common.kotlin.Intrinsics;
import app.dialog.BaseViewModel;
import app.media2.TimeFormat;
import app.media4.ErrorHandler;
import app.timeline2.ExoPreviewVideoPlayer;
import app.player.PlayerFactory;

import c3.E_2;

import flow.MutableStateFlow;
import flows.StateFlowFactory;

public final class TemplateEditorPlayer extends BaseViewModel {
    public final TimeFormat resourceProvider;
    public final PlayerFactory playerFactory;
    public final ErrorHandler networkMonitor;
    public final MutableStateFlow uiStateFlow;
    public boolean isPlayingInternal;
    public ExoPreviewVideoPlayer playerHolder;
    public boolean autoPlayEnabled;
    public final MutableStateFlow positionFlow;
    public final MultiTargetHandler playerListener;
    /** Whether an internet network was last reported (set by the network check). */
    public boolean internetAvailable;


    public TemplateEditorPlayer(TimeFormat resourceProvider, PlayerFactory playerFactory, ErrorHandler errorHandler) {
        super();
        this.resourceProvider = resourceProvider;
        this.playerFactory = playerFactory;
        this.networkMonitor = errorHandler;
        // Mask 127 sets every default: not loading, no error, empty texts, no durations and
        // showPlay false.
        this.uiStateFlow = StateFlowFactory.create(new TemplateEditorUiState(null, null, null, null, 127));
        this.positionFlow = StateFlowFactory.create(0L);
        this.autoPlayEnabled = true;

        // Player Listener
        this.playerListener = new MultiTargetHandler(this, 0);
    }

    public final void setInternetAvailable(boolean available) {
        this.internetAvailable = available;
    }

    /**
     * With no player holder the player call is skipped, but the UI state still changes.
     */
    public final void handlePlay(boolean play) {
        Intrinsics.checkNotNullParameter("handlePlayInternal = " + play, "message");
        if (play) {
            final ExoPreviewVideoPlayer playerHolder = this.playerHolder;
            if (playerHolder != null) {
                final E_2 exoPlayer = playerHolder.exoPlayer;
                exoPlayer.getClass();
                exoPlayer.setPlayWhenReady(true);
            }
        }
        else {
            final ExoPreviewVideoPlayer playerHolder = this.playerHolder;
            if (playerHolder != null) {
                final E_2 exoPlayer = playerHolder.exoPlayer;
                exoPlayer.getClass();
                exoPlayer.setPlayWhenReady(false);
            }
        }

        MutableStateFlow uiStateFlow;
        Object value;
        // Retries the compare-and-set so a concurrent update is not lost; mask 61 keeps isLoading
        // from the current state, clears hasError and sets showPlay to the opposite of play.
        do {
            uiStateFlow = this.uiStateFlow;
        } while (!uiStateFlow.compareAndSet(value = uiStateFlow.getValue(), TemplateEditorUiState.copy((TemplateEditorUiState) value, false, false, !play, 61)));
    }
}
