/*
 * Handles one-argument callbacks from the effects editor, with the branch chosen by a fixed
 * integer code. Code 0 reacts to a tapped effect action. Depending on the action's type it applies
 * a square or circle blur shape, or it deletes the selected overlay from both the session
 * repository and the view model. Any other code takes a Boolean and pushes it to every item of the
 * fragment's effects adapter.
 */
package app.clipping.effects;

import kotlin.Lazy;
import kotlin.Unit;

import app.common.kotlin.Intrinsics;
import app.editor.effects.EditorEffectsRepository;
import app.editor.effects.TimelineEffectAction;
import app.effects.coroutine.EffectsAdapter;

import app.pane.TypeOneItem;
import app.pane.TypeThreeItem;
import app.pane.TypeTwoItem;

import effects.OverlayEffect2;
import effects.timed.TimelineItem;

import te.Logger;

import java.util.UUID;

public final class EditorEventHandler implements Tl.k_2 {
    public final int opcode;

    public final TimelineEditorFragment editor;

    public EditorEventHandler(TimelineEditorFragment timelineEditorFragment, int i) {
        this.opcode = i;
        this.editor = timelineEditorFragment;
    }

    @Override
    public final Object a(Object obj) {
        int i = this.opcode;
        TimelineEditorFragment timelineEditorFragment = this.editor;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                TimelineEffectAction timelineEffectAction = (TimelineEffectAction) obj;
                Logger logger = TimelineEditorFragment.LOG;
                Intrinsics.checkNotNullParameter(timelineEffectAction, "it");
                if (timelineEffectAction instanceof TypeOneItem) {
                    // The shape is set only when notifyPendingEffect returns true. A false result
                    // leaves the current shape as it is.
                    if (timelineEditorFragment.getViewModel().notifyPendingEffect()) {
                        timelineEditorFragment.getViewModel().setShape(com.fenriro.sdk.veui.domain.effects.SquareBlurShape.a);
                    }
                } else if (timelineEffectAction instanceof TypeTwoItem) {
                    if (timelineEditorFragment.getViewModel().notifyPendingEffect()) {
                        timelineEditorFragment.getViewModel().setShape(com.fenriro.sdk.veui.domain.effects.CircleBlurShape.a);
                    }
                } else if (timelineEffectAction instanceof TypeThreeItem) {
                    TimelineEditorViewModel viewModel = timelineEditorFragment.getViewModel();
                    // Deletion needs a selected overlay, so with nothing selected the tap does
                    // nothing.
                    TimelineItem selectedEffect = (OverlayEffect2) viewModel.getSelectedEffect();
                    if (selectedEffect != null) {
                        EditorEffectsRepository editorEffectsRepository = viewModel.session;
                        UUID uuid = selectedEffect.getUuid().getUuid();
                        Intrinsics.checkNotNullExpressionValue(uuid, "getUuid(...)");
                        // The session repository drops the effect by UUID first. The selection is
                        // then read again, and only a non-null result is removed from the view
                        // model and the selection cleared. If that second read returns null, the
                        // view-model list is left untouched.
                        editorEffectsRepository.removeEffect(uuid);
                        TimelineItem currentEffect = viewModel.getSelectedEffect();
                        if (currentEffect != null) {
                            viewModel.removeEffect(currentEffect);
                            viewModel.clearSelection();
                        }
                    }
                }
                return unit;
            default:
                boolean booleanValue = (Boolean) obj;
                Logger logger2 = TimelineEditorFragment.LOG;
                ((EffectsAdapter) ((Lazy) timelineEditorFragment.effectsAdapter).getValue()).setAllSelected(booleanValue);
                return unit;
        }
    }
}
