package effects.render;

import com.fenriro.sdk.core.effects.VisualEffectDrawable;

/**
 * A drawable that a timed visual effect draws with, as the timeline item builders take it
 * (VevProcessor.createTimelineItem, AbstractDelegate.createTimedItem).
 */
public interface BaseEffectDrawable extends VisualEffectDrawable {
}
