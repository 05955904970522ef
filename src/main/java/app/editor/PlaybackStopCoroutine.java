/*
 * Coroutine body for three view-model playback tasks chosen by label: restarting music while
 * playing (0), returning the state holder's value (1), and starting playback (2, or any other
 * label).
 */
package app.editor;

import app.effects.coroutine.PlayState;

import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlaybackStopCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * create copies it, turning any value other than 0 or 1 into 2.
     */
    public final int label;
    public final EditorViewModel viewModel;

    public PlaybackStopCoroutine(int i, EditorViewModel editorViewModel, Continuation continuation) {
        super(2, continuation);
        this.label = i;
        this.viewModel = editorViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each call builds a fresh instance with the same label through create, so one lambda can be
        // launched repeatedly without sharing state.
        switch (this.label) {
            case 0:
                return ((PlaybackStopCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((PlaybackStopCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PlaybackStopCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not stored; each copy gets only the label and the view model.
        switch (this.label) {
            case 0:
                return new PlaybackStopCoroutine(0, this.viewModel, continuation);
            case 1:
                return new PlaybackStopCoroutine(1, this.viewModel, continuation);
            default:
                return new PlaybackStopCoroutine(2, this.viewModel, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        EditorViewModel editorViewModel = this.viewModel;
        switch (i) {
            case 0:
                H4_2.j(obj);
                // restartMusic runs only when the play state is PLAYING. Any other state leaves
                // the music alone and still returns Unit.
                if (editorViewModel.playStateHolder.getState() == PlayState.PLAYING) {
                    editorViewModel.restartMusic();
                }
                return unit;
            case 1:
                H4_2.j(obj);
                // This is the only branch whose result is not Unit: the current stateHolder.value
                // becomes the coroutine's result.
                return editorViewModel.stateHolder.value;
            default:
                H4_2.j(obj);
                // Starts playback without checking the current play state.
                editorViewModel.startPlayback();
                return unit;
        }
    }
}
