/*
 * Binds one effect list row: the row view must be a CheckableEffectView, and its clicks go to a
 * ClickHandler of kind 1 that carries this holder, the sheet callback and the timeline item.
 */
package app.captions2;

import android.view.View;

import app.captions.ClickHandler;
import com.fenriro.sdk.core.ui.widget.CheckableEffectView;
import effects.timed.TimelineItem;
import t4.k0_2;

public final class CheckableEffectHolder extends k0_2 {
    public final CheckableEffectView effectView;
    public final EffectsAdapter owner;

    public CheckableEffectHolder(EffectsAdapter effectsAdapter, View view, EffectsSheetCallback effectsSheetCallback, TimelineItem timelineItem) {
        super(view);
        this.owner = effectsAdapter;
        // The cast throws ClassCastException if this holder is given any other view type.
        CheckableEffectView checkableEffectView = (CheckableEffectView) view;
        this.effectView = checkableEffectView;
        checkableEffectView.setOnClickListener(new ClickHandler(this, effectsSheetCallback, timelineItem, 1));
    }
}
