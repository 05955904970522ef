package app.payment2;

import kotlinx.coroutines.flow.StateFlow;

import labels.ButtonLabelResolver;

/**
 * An element of a payment form: its identifier, whether it takes input, the flow of its form
 * values, the flow of its items and the label resolver it gives (null for none).
 */
public interface AudioVolumeViewModel {
    AnimationStartListener getIdentifier();

    boolean isEnabled();

    StateFlow getValueFlow();

    StateFlow getItemsFlow();

    ButtonLabelResolver getLabelResolver();
}
