/*
 * Two snapshot callbacks for the editor view model, chosen by kind, that bring back a text caption
 * style. Kind 0 removes the snapshot's undo item from the effects controller. It then resets the
 * view state if there is no redo item; otherwise it launches a coroutine on the main dispatcher
 * and switches to ADD_TEXT. It returns TRUE. Any other kind always launches the coroutine,
 * switches to the view state resolved for the style, and returns Unit.
 */
package app.captions2;

import android.util.Log;

import androidx.lifecycle.ViewModelKt;

import androiddispatch.FontDescriptor;

import app.editor.effects.EffectsManager;
import app.editor.effects.Snapshot;
import coroutines.CoroutineUtils;
import coroutines.DefaultsProvider;
import coroutines.internal.MainDispatcherHolder;
import effects.CaptionEffect;
import effects.timed.TimelineItem;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RedoTextEffectAction implements Function1 {
    public final int kind;
    public final EditorViewModel editor;
    public final CaptionEffect style;

    public RedoTextEffectAction(EditorViewModel editor, CaptionEffect style, int kind) {
        this.kind = kind;
        this.editor = editor;
        this.style = style;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        CaptionEffect style = this.style;
        EditorViewModel editor = this.editor;
        Snapshot snapshot = (Snapshot) o;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(snapshot, "s");
                TimelineItem redoEffect = snapshot.redoEffect;
                TimelineItem undoEffect = snapshot.undoEffect;
                // The undo item is removed before the redo item is checked, so it is gone even
                // when the redo item is missing and the view is reset.
                if (undoEffect != null) {
                    EffectsManager.removeEffectWithDefaults(editor.effectsController, undoEffect, 2);
                }
                if (redoEffect == null) {
                    Log.w("VEV2VM", "Cannot redo text effect: unknown", null);
                    editor.resetViewState();
                } else {
                    CoroutineDispatcher defaultDispatcher = DefaultsProvider.defaultDispatcher;
                    FontDescriptor mainDispatcher = MainDispatcherHolder.mainDispatcher;
                    // The view state below is set right after the launch call, without waiting for
                    // the coroutine. The lambda receives both the editor and the style.
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(editor), mainDispatcher, null, new CaptionsSuspendLambda(null, editor, style, 1), 2);
                    editor.setViewState(EditorMode.ADD_TEXT, true);
                }
                // Returns TRUE whether the redo item was found or the view was reset, so callers
                // cannot tell the two outcomes apart from the result.
                return Boolean.TRUE;
            }
            default: {
                Intrinsics.checkNotNullParameter(snapshot, "it");
                CoroutineDispatcher defaultDispatcher = DefaultsProvider.defaultDispatcher;
                FontDescriptor mainDispatcher = MainDispatcherHolder.mainDispatcher;
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(editor), mainDispatcher, null, new CaptionsSuspendLambda(null, editor, style, 2), 2);
                // The mode comes from resolveViewState for this style, rather than being fixed to
                // ADD_TEXT as in kind 0.
                editor.setViewState(editor.resolveViewState(style), true);
                return Unit.INSTANCE;
            }
        }
    }
}
