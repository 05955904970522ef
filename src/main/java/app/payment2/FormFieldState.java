/*
 * Holds a text form field that converts between display and raw text, validates it and exposes the
 * derived states as flows for rendering. The first constructor takes a MenuState and wires a chain
 * of flows from three writable sources: the text in expandedFlow, the validation result in
 * selectionFlow and the expanded flag in expandedChangeFlow. It then seeds the text from label.
 * Edits arrive through onRawValueChange or onValueChange, which convert, store and validate the
 * text, and render draws the field through TextFieldView. The second constructor only keeps a form
 * spec's identifier and controller and leaves every flow null.
 */
package app.payment2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.autofill.AutofillType;
import androidx.compose.ui.unit.LayoutDirection;

import app.screen.ScreenUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

import java.util.Set;

public final class FormFieldState implements FormField {
    /**
     * Source of conversion, validation, placeholder and flags; it is null in instances from the
     * second constructor, so render and the value-change methods need an instance built by the
     * first constructor.
     */
    public final MenuState state;
    public final boolean required;
    public final String label;
    public final Function1 onSelect;
    public final StateFlow onFocusState;
    public final int fieldId;
    public final int valueHolder;
    public final StateFlow valueFlow;
    public final rn.l0_2 placeholderFlow;
    public final LayoutDirection layoutDirection;
    public final AutofillType keyboardType;
    public final rn.l0_2 resultState;
    public final rn.l0_2 expandedFlow;
    public final rn.ReadonlyStateFlow expandedHolder;
    public final StateFlow contentFlow;
    public final rn.l0_2 selectionFlow;
    public final StateFlow validHolder;
    public final StateFlow pendingFlow;
    public final StateFlow textFlow;
    public final rn.ReadonlyStateFlow validFlow;
    public final StateFlow visibleFlow;
    public final rn.l0_2 expandedChangeFlow;
    public final StateFlow fieldEntryFlow;
    /** The identifier and text controller of a field built from a form spec; null otherwise. */
    public final app.formui.Name identifier;
    public final app.formui.FieldState controller;

    @Override
    public final StateFlow getPlaceholderFlow() {
        return this.placeholderFlow;
    }

    @Override
    public final StateFlow getVisibleFlow() {
        return this.visibleFlow;
    }

    @Override
    public final StateFlow getValidHolder() {
        return this.validHolder;
    }

    @Override
    public final StateFlow getOnFocusState() {
        return this.onFocusState;
    }

    @Override
    public final StateFlow getValueFlow() {
        return this.valueFlow;
    }

    @Override
    public final StateFlow getResultState() {
        return this.resultState;
    }

    @Override
    public final StateFlow getTextFlow() {
        return this.textFlow;
    }

    @Override
    public final int getFieldId() {
        return this.fieldId;
    }

    @Override
    public final void onExpandedChanged(boolean expanded) {
        // The flag feeds pendingFlow, which combines it with selectionFlow through ProviderLambda
        // case 5, so each change re-evaluates whether the current FieldState shows its error.
        rn.l0_2 flow = this.expandedChangeFlow;
        flow.getClass();
        flow.k(null, Boolean.valueOf(expanded));
    }

    @Override
    public final int getValueHolder() {
        return valueHolder;
    }

    @Override
    public final StateFlow getExpandedHolder() {
        return expandedHolder;
    }

    @Override
    public final void render(boolean enabled, FieldSection section, Modifier modifier, Set hiddenIdentifiers, AnimationStartListener identifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.startReplaceGroup(1225623209);
        // Passes 7 when the given identifier equals the section's last field id and 6 otherwise;
        // Intrinsics.areEqual also treats two nulls as equal.
        int lastFocusedField = Intrinsics.areEqual(identifier, section.getLastFieldId()) ? 7 : 6;
        MenuState menuState = state;
        TextFieldView.render(this, enabled, lastFocusedField, modifier, null, 0, 0, null, menuState.isOptional(), menuState.isReadOnly(), composer, changed >> 15 & 14 | (changed << 3) & 112 | (changed << 3) & 7168, 240);
        composer.endReplaceGroup();
    }

    /**
     * Returns the new FieldState only when validation changed it, else null. Order matters: the
     * display text is turned into raw text by MenuState.toRaw and handed to the text flow, and the
     * value read back from that flow, not the argument, is what gets validated; the result is
     * handed to selectionFlow and compared by equals with the state captured before.
     */
    public final FieldState onValueChange(String displayFormatted) {
        Intrinsics.checkNotNullParameter(displayFormatted, "displayFormatted");
        rn.l0_2 selection = this.selectionFlow;
        FieldState current = (FieldState) selection.getValue();
        String rawValue = state.toRaw(displayFormatted);
        rn.l0_2 text = this.expandedFlow;
        text.j(rawValue);
        FieldState newState = state.validate((String) text.getValue());
        selection.getClass();
        selection.k(null, newState);
        // Example: an edit whose validation result equals the previous FieldState yields null, so
        // a null return means the FieldState did not change.
        if (Intrinsics.areEqual(selection.getValue(), current)) {
            return null;
        }
        return (FieldState) selection.getValue();
    }

    @Override
    public final StateFlow getFieldEntryFlow() {
        return fieldEntryFlow;
    }

    @Override
    public final StateFlow getPendingFlow() {
        return pendingFlow;
    }

    @Override
    public final StateFlow getValidFlow() {
        return validFlow;
    }

    @Override
    public final AutofillType getKeyboardType() {
        return keyboardType;
    }

    @Override
    public final void onItemSelected(TimelineItem item) {
        // Selection has no effect here beyond rejecting a null item.
        Intrinsics.checkNotNullParameter(item, "item");
    }

    @Override
    public final void onRawValueChange(String newText) {
        // Round-trips the text: raw is turned into display form here and back into raw form inside
        // onValueChange before it is stored.
        onValueChange(state.toDisplay(newText));
    }

    @Override
    public final String getLabel() {
        return label;
    }

    @Override
    public final boolean isRequired() {
        return required;
    }

    @Override
    public final StateFlow getContentDescription() {
        return contentFlow;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    // Bits 2, 4 and 8 of mask select the defaults for required, label and onSelect.
    public FormFieldState(MenuState state, boolean required, String label, Function1 onSelect, int mask) {
        // Example: mask 6 (bits 2 and 4) forces required to false and label to null while onSelect
        // is kept; mask 0 keeps all three arguments.
        if ((mask & 2) != 0) {
            required = false;
        }
        if ((mask & 4) != 0) {
            label = null;
        }
        Function1 selectCallback = (mask & 8) != 0 ? null : onSelect;
        this.identifier = null;
        this.controller = null;
        this.state = state;
        this.required = required;
        this.label = label;
        this.onSelect = selectCallback;
        this.onFocusState = state.getFocusState();
        this.fieldId = state.getFieldId();
        this.valueHolder = state.getValueHolder();
        androidx.compose.ui.text.input.VisualTransformation transformation = state.getTransformation();
        // A missing visual transformation is replaced by VisualTransformation.None, so the value
        // handed to stateOf is never null.
        this.valueFlow = ScreenUtils.stateOf(transformation == null ? androidx.compose.ui.text.input.VisualTransformation.Companion.getNone() : transformation);
        this.placeholderFlow = rn.FlowBuilders.b(state.getPlaceholder());
        this.layoutDirection = state.getLayoutDirection();
        // Picks the autofill hint by the concrete MenuState type; for example a PostalCodeState
        // gives AutofillType.PostalCode, and any type not listed gives null.
        this.keyboardType = state instanceof ExpiryDateState ? AutofillType.CreditCardExpirationDate : state instanceof PostalCodeState ? AutofillType.PostalCode : state instanceof EmailState ? AutofillType.EmailAddress : state instanceof FullNameState ? AutofillType.PersonFullName : null;
        this.resultState = rn.FlowBuilders.b(state.getResult());
        // Starts empty; this flow must exist before the mappers below and the seeding call at the
        // end read it.
        this.expandedFlow = rn.FlowBuilders.b("");
        this.expandedHolder = new rn.ReadonlyStateFlow(expandedFlow);
        // rawValueFlow stays local and reaches callers only through fieldEntryFlow.
        StateFlow rawValueFlow = ScreenUtils.mapState(expandedFlow, new StateMapper(this, 0));
        this.contentFlow = ScreenUtils.mapState(expandedFlow, new StateMapper(this, 1));
        // Starts at FieldStateDefaults.INITIAL; a non-null label replaces it at the end of this
        // constructor.
        this.selectionFlow = rn.FlowBuilders.b(FieldStateDefaults.INITIAL);
        this.validFlow = new rn.ReadonlyStateFlow(selectionFlow);
        this.visibleFlow = state.getVisibleFlow();
        this.expandedChangeFlow = rn.FlowBuilders.b(Boolean.FALSE);
        // ProviderLambda case 5 calls showsError on the FieldState with the expanded flag.
        this.pendingFlow = ScreenUtils.combineState(selectionFlow, expandedChangeFlow, new ProviderLambda(5, (byte) 0));
        this.textFlow = ScreenUtils.mapState(pendingFlow, new StateMapper(this, 2));
        this.validHolder = ScreenUtils.mapState(selectionFlow, new StateMapper(this, 3));
        // ProviderLambda case 6 takes the Boolean first and the String second, building a
        // FormFieldEntry from the raw text and the validHolder value, so validHolder must carry a
        // Boolean and rawValueFlow a String.
        this.fieldEntryFlow = ScreenUtils.combineState(validHolder, rawValueFlow, new ProviderLambda(6, (byte) 0));
        String str = label;
        // Runs last because onValueChange reads selectionFlow and expandedFlow; a null label
        // leaves the text empty and the state at its initial value.
        if (str != null) {
            onValueChange(state.toDisplay(str));
        }
    }

    /**
     * A text field of a form spec: its identifier and its controller. It has no MenuState, so the
     * dropdown state and flows stay unset.
     */
    public FormFieldState(app.formui.Name identifier, app.formui.FieldState controller) {
        this.identifier = identifier;
        this.controller = controller;
        this.state = null;
        this.required = false;
        this.label = null;
        this.onSelect = null;
        this.onFocusState = null;
        this.fieldId = 0;
        this.valueHolder = 0;
        this.valueFlow = null;
        this.placeholderFlow = null;
        this.layoutDirection = null;
        this.keyboardType = null;
        this.resultState = null;
        this.expandedFlow = null;
        this.expandedHolder = null;
        this.contentFlow = null;
        this.selectionFlow = null;
        this.validFlow = null;
        this.visibleFlow = null;
        this.expandedChangeFlow = null;
        this.pendingFlow = null;
        this.textFlow = null;
        this.validHolder = null;
        this.fieldEntryFlow = null;
    }
}
