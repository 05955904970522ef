/*
 * Contract that the effects sheet reports to: an effect being checked or selected, and an effect
 * being toggled on or removed from a timeline item.
 */
package app.captions2;

import com.fenriro.sdk.core.effects.CheckableEffect;
import com.fenriro.sdk.core.effects.Effect;

import effects.timed.TimelineItem;

public interface EffectsSheetCallback {
    void onEffectChecked(CheckableEffect checkableEffect);

    void onEffectRemoved(Effect effect, TimelineItem timelineItem);

    void onEffectSelected(Effect effect);

    void onEffectToggled(boolean z, Effect effect, TimelineItem timelineItem);
}
