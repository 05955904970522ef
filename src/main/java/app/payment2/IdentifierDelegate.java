/*
 * Adapts an identifier and an AnimationDuration to the AudioVolumeViewModel interface. It is
 * always enabled, has no items and no label resolver, and its value flow is derived from the
 * duration's flow.
 */
package app.payment2;

import app.common.kotlin.Intrinsics;
import app.timeline.ViewActionDispatcher;
import collections.EmptyList;
import labels.ButtonLabelResolver;
import app.screen.ScreenUtils;
import kotlinx.coroutines.flow.StateFlow;

public final class IdentifierDelegate implements AudioVolumeViewModel {
    public final AnimationStartListener identifier;
    public final AnimationDuration duration;

    public IdentifierDelegate(AnimationStartListener animationStartListener, AnimationDuration animationDuration) {
        // Only identifier is null-checked here; duration is first read in getValueFlow.
        Intrinsics.checkNotNullParameter(animationStartListener, "identifier");
        this.identifier = animationStartListener;
        this.duration = animationDuration;
    }

    @Override
    public final AnimationStartListener getIdentifier() {
        return this.identifier;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final StateFlow getValueFlow() {
        AnimationDuration animationDuration = this.duration;
        // Each call builds a new mapped StateFlow over duration.flow, using a dispatcher bound to
        // this delegate as the mapping.
        return ScreenUtils.mapState(animationDuration.flow, new ViewActionDispatcher(this, 10));
    }

    @Override
    public final StateFlow getItemsFlow() {
        // Always a constant StateFlow of the empty list.
        return ScreenUtils.stateOf(EmptyList.INSTANCE);
    }

    @Override
    public final ButtonLabelResolver getLabelResolver() {
        return null;
    }
}
