/*
 * Models a text form field as StateFlows that are all built once in the constructor from an
 * InputConfig. Typed text goes through findItem, which normalizes it into displayText, converts it
 * into an option through the config and writes that option into selectionState. Several flows
 * derive from there: selection combined with the focus flag drives visibility and expansion,
 * selection mapped through a validator drives validity, and validity combined with the filtered
 * display text produces resultFlow. The getters expose these flows to the form, and Content
 * renders the field through TextFieldRenderer.
 */
package app.payment2;

import androidx.compose.runtime.Composer;

import checks.Checks;


import functions.Action;

import handlers.TextFilter;


import androidx.compose.ui.autofill.AutofillType;
import androidx.compose.ui.text.input.VisualTransformation;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.Modifier;

import flow.MutableStateFlow;
import flows.StateFlowFactory;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import app.screen.ScreenUtils;

import widgets.TextFieldRenderer;

import java.util.Set;

public final class TextFieldState implements FormField, Clearable, Focusable {

    public final InputConfig config;
    public final Action formatter;
    /**
     * Starts at cfg.initialText and is returned by getOnSubmit; no method here writes it.
     */
    public final MutableStateFlow inputState;
    /**
     * Starts empty rather than with initialText; findItem writes the normalized text here.
     */
    public final MutableStateFlow displayText;
    public final StateFlow displayTextReadOnly;
    public final MutableStateFlow selectionState;// dropdown selection holder
    public final StateFlow selectionReadOnly;
    public final MutableStateFlow focusedState;

    public final StateFlow onFocus;
    public final StateFlow onDismiss;
    public final StateFlow onChange;

    public final StateFlow contentDescription;
    public final StateFlow visibleFlow;
    public final StateFlow expandedFlow;
    public final StateFlow validFlow;
    public final StateFlow resultFlow;

    /**
     * _count comes from cfg.lineCount and backs getCount, while _maxLines comes from cfg.maxLines
     * and backs getSelectedIndex.
     */
    public final int _count;
    public final int _maxLines;

    public TextFieldState(InputConfig cfg, Action formatter) {
        this.config = cfg;
        this.formatter = formatter;
        // onFocus and onDismiss reuse the config's placeholder and trailing flows directly instead
        // of deriving them.
        this.onFocus = cfg.placeholder;
        this._count = cfg.lineCount;
        this._maxLines = cfg.maxLines;

        // A fixed flow holding no visual transformation.
        this.onChange = ScreenUtils.stateOf(VisualTransformation.Companion.getNone());

        MutableStateFlow base = StateFlowFactory.create(cfg.initialText);
        this.inputState = base;
        MutableStateFlow display = StateFlowFactory.create("");
        this.displayText = display;
        this.displayTextReadOnly = FlowKt.asStateFlow(display);

        // Display text filtered through a TextFilter bound to this field; it is not kept as a
        // field and only feeds resultFlow.
        StateFlow filtered = ScreenUtils.mapState(display, new TextFilter(this));
        // A second mapping of the display text, through a separately built TextFilter, supplies
        // contentDescription.
        this.contentDescription = ScreenUtils.mapState(display, new TextFilter(8));
        // The selection starts at FieldStateDefaults.INITIAL before any text has been entered.
        this.selectionState = StateFlowFactory.create(FieldStateDefaults.INITIAL);
        this.selectionReadOnly = FlowKt.asStateFlow(selectionState);

        this.onDismiss = cfg.trailing;

        MutableStateFlow focused = StateFlowFactory.create(Boolean.FALSE);
        this.focusedState = focused;

        // combines the selection with the focus flag
        StateFlow expandedFlt = ScreenUtils.combineState(selectionState, focusedState, new ProviderLambda(0, (byte) 0));
        // The same combined flow backs visibleFlow and getOnOpen.
        this.visibleFlow = expandedFlt;

        // Validator 0 maps the combined selection and focus value into expandedFlow.
        StateFlow anyFocusFlow = ScreenUtils.mapState(expandedFlt, new FieldValidator(this, 0));
        this.expandedFlow = anyFocusFlow;

        // Validator 1 maps the selection alone into validFlow.
        StateFlow validFlt = ScreenUtils.mapState(selectionState, new FieldValidator(this, 1));
        this.validFlow = validFlt;

        // The final result updates whenever either validity or the filtered display text changes.
        StateFlow resultFlt = ScreenUtils.combineState(validFlt, filtered, new ProviderLambda(1, (byte) 0));
        this.resultFlow = resultFlt;
    }

    @Override
    public final StateFlow getOnSubmit() {
        return inputState;
    }

    @Override
    public final StateFlow getOnDismiss() {
        return onDismiss;
    }

    @Override
    public final StateFlow getValidFlow() {
        return validFlow;
    }

    @Override
    public final StateFlow getOnFocus() {
        return onFocus;
    }

    @Override
    public final StateFlow getOnChange() {
        return onChange;
    }

    @Override
    public final StateFlow getOnSelect() {
        // A new flow holding null is created on each call instead of returning a stored one.
        return ScreenUtils.stateOf(null);
    }

    @Override
    public final StateFlow getExpandedFlow() {
        return expandedFlow;
    }

    @Override
    public final StateFlow getContentDescription() {
        return this.contentDescription;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        // No layout direction, hint or keyboard type is supplied by this field; these getters
        // return null.
        return (LayoutDirection) null;
    }

    @Override
    public final int getCount() {
        return _count;
    }

    @Override
    public final void setExpanded(boolean value) {
        focusedState.compareAndSet(null, Boolean.valueOf(value));
    }

    @Override
    public final int getSelectedIndex() {
        return _maxLines;
    }

    @Override
    public final StateFlow getOnItemClick() {
        return this.displayTextReadOnly;
    }

    @Override
    public final void Content(boolean expanded, FieldSection style, Modifier modifier, Set values, FormFieldKeys callback, Composer $composer, int $changed) {
        Checks.checkNotNullParameter(modifier, "modifier");
        // The render call is wrapped in its own replace group keyed by a fixed integer.
        $composer.startReplaceGroup(105420039);
        // Remaps the caller's flags: bits 16 to 18 of $changed move down to bits 1 to 3, and bits
        // 7 to 9 move to bits 4 to 6; for example, $changed = 0x20000 yields 4.
        TextFieldRenderer.render(this, modifier, null, $composer,
                (((($changed >> 15) & 0x0E) | (($changed >> 3) & 0x70))));
        $composer.endReplaceGroup();
    }

    @Override
    public final FieldState findItem(String text) {
        Checks.checkNotNullParameter(text, "displayFormatted");

        MutableStateFlow sel = this.selectionState;
        // Captures the selection before the update so the return value can report whether it
        // changed.
        FieldState before = (FieldState) sel.getValue();

        InputConfig cfg = this.config;
        String normalized = cfg.normalize(text);

        this.displayText.setValue(normalized);

        // Reads back the value just written, so toOption sees the normalized text.
        String disp = (String) this.displayText.getValue();
        FieldState newOpt = cfg.toOption(disp);

        // An expected value of null sets the selection unconditionally.
        sel.compareAndSet(null, newOpt);

        FieldState after = (FieldState) sel.getValue();
        // Returns the new selection only when it differs from the old one; an unchanged selection
        // yields null.
        if (!Checks.areEqual(after, before)) {
            return (FieldState) sel.getValue();
        }
        return null;
    }

    @Override
    public final StateFlow getResultFlow() {
        return this.resultFlow;
    }

    @Override
    public final StateFlow getOnOpen() {
        return this.visibleFlow;
    }

    @Override
    public final StateFlow getOnClose() {
        return this.selectionReadOnly;
    }

    @Override
    public final String getHint() {
        return (String) null;
    }

    @Override
    public final boolean isReadOnly() {
        return false;
    }

    @Override
    public final AutofillType getKeyboardType() {
        return (AutofillType) null;
    }

    @Override
    public final void addItem(DropdownItem item) {
        // The item is only null-checked and is not kept.
        Checks.checkNotNullParameter(item, "item");
    }

    @Override
    public final void onValueChange(String value) {
        // Delegates to findItem and ignores whether the selection changed.
        findItem(value);
    }
}
