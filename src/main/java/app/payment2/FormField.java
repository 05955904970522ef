package app.payment2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Set;

import kotlinx.coroutines.flow.StateFlow;

/**
 * A field of a payment form and its controller: its flows (placeholder, visibility, validity,
 * focus, value, result, text, entry), its id, label and settings, how it is drawn and how it takes
 * input. Text fields (FormFieldState) and dropdowns (TextFieldState) both stand under this name,
 * each with the members it has; a member a field does not have throws
 * UnsupportedOperationException. Members the two give with different types return Object.
 */
public interface FormField {
    default StateFlow getPlaceholderFlow() {
        throw new UnsupportedOperationException();
    }

    default StateFlow getVisibleFlow() {
        throw new UnsupportedOperationException();
    }

    default StateFlow getValidHolder() {
        throw new UnsupportedOperationException();
    }

    default StateFlow getOnFocusState() {
        throw new UnsupportedOperationException();
    }

    default StateFlow getValueFlow() {
        throw new UnsupportedOperationException();
    }

    default StateFlow getResultState() {
        throw new UnsupportedOperationException();
    }

    default StateFlow getTextFlow() {
        throw new UnsupportedOperationException();
    }

    default int getFieldId() {
        throw new UnsupportedOperationException();
    }

    default void onExpandedChanged(boolean expanded) {
        throw new UnsupportedOperationException();
    }

    default int getValueHolder() {
        throw new UnsupportedOperationException();
    }

    default StateFlow getExpandedHolder() {
        throw new UnsupportedOperationException();
    }

    default void render(boolean enabled, FieldSection section, Modifier modifier, Set hiddenIdentifiers,
            AnimationStartListener identifier, Composer composer, int changed) {
        throw new UnsupportedOperationException();
    }

    default StateFlow getFieldEntryFlow() {
        throw new UnsupportedOperationException();
    }

    default StateFlow getPendingFlow() {
        throw new UnsupportedOperationException();
    }

    default Object getValidFlow() {
        throw new UnsupportedOperationException();
    }

    default Object getKeyboardType() {
        throw new UnsupportedOperationException();
    }

    default void onItemSelected(TimelineItem item) {
        throw new UnsupportedOperationException();
    }

    default void onRawValueChange(String newText) {
        throw new UnsupportedOperationException();
    }

    default String getLabel() {
        throw new UnsupportedOperationException();
    }

    default boolean isRequired() {
        throw new UnsupportedOperationException();
    }

    default Object getContentDescription() {
        throw new UnsupportedOperationException();
    }

    default Object getLayoutDirection() {
        throw new UnsupportedOperationException();
    }

    /** The state an entered text selects (a dropdown's item), or null. */
    default FieldState findItem(String text) {
        throw new UnsupportedOperationException();
    }
}
