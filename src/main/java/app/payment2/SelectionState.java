package app.payment2;

import app.flow3.DescriptionText;

/**
 * Contract for a selectable field with item lookup, expansion control and one effect per event.
 * Clearing, focus and validation come from the parent interfaces.
 */
public interface SelectionState extends Clearable, Focusable, Validatable {
    flows.EffectsViewState getOnSubmit();

    flows.EffectsViewState getOnDismiss();

    flows.EffectsViewState getOnFocus();

    flows.EffectsViewState getOnChange();

    flows.EffectsViewState getOnSelect();

    DescriptionText getContentDescription();

    androidx.compose.ui.unit.LayoutDirection getLayoutDirection();

    int getCount();

    void setExpanded(boolean expanded);

    int getSelectedIndex();

    flows.EffectsViewState getOnItemClick();

    FieldState findItem(String str);

    flows.EffectsViewState getOnOpen();

    flows.EffectsViewState getOnClose();

    androidx.compose.ui.autofill.AutofillType getKeyboardType();

    void addItem(DropdownItem item);

    String getHint();

    boolean isReadOnly();
}
