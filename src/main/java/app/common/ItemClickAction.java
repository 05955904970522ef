package app.common;

import com.fenriro.sdk.core.effects.CheckableEffect;
import com.fenriro.sdk.core.effects.Effect;

import app.captions2.DrawBottomSheet;
import app.captions2.EffectsSheetCallback;
import app.editor.overlay.BrushParams;
import effects.timed.TimelineItem;

/**
 * The click listener of an effects list, picked by kind. Only kind 9 is made: the draw sheet's
 * brush list (target: the DrawBottomSheet), where a clicked tool becomes the brush's line type
 * (its effect uri, one of UriUtilsKt.lineUri(0..4)) and the draw view gets the new brush.
 */
public final class ItemClickAction implements EffectsSheetCallback {
    public final Object target;
    public final int kind;

    public ItemClickAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    private void selectTool(Effect effect) {
        DrawBottomSheet sheet = (DrawBottomSheet) this.target;
        // Mask 7 keeps size, opacity and colour and takes only the line type.
        sheet.setParams(BrushParams.copy(sheet.getParams(), 0.0f, 0, 0, effect.getEffectUri(), 7));
        sheet.notifyParamsChanged(false);
    }

    /** A remote tool (none of the draw tools is one) is picked like a local one. */
    @Override
    public void onEffectChecked(CheckableEffect checkableEffect) {
        selectTool(checkableEffect.getEffect());
    }

    /** A local tool clicked in the list (the list reports it here). */
    @Override
    public void onEffectRemoved(Effect effect, TimelineItem timelineItem) {
        selectTool(effect);
    }

    @Override
    public void onEffectSelected(Effect effect) {
        selectTool(effect);
    }

    /** The draw sheet has no apply or cancel toggle of its own for a tool. */
    @Override
    public void onEffectToggled(boolean apply, Effect effect, TimelineItem timelineItem) {
    }
}
