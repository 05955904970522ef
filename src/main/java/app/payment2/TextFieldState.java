package app.payment2;

import androidx.compose.runtime.Composer;

import checks.Checks;

import flows.DerivedFlow;

import functions.Action;

import handlers.TextFilter;

import input.InputStateDefaults;

import keyboard.KeyboardConfig;

import layout.Direction;

import androidx.compose.ui.Modifier;

import state.EffectsViewState;
import state.MutableFlowState;
import state.StateFlowFactory;
import state.StateHolder;

import util.ScreenUtils;

import widgets.TextFieldRenderer;

import java.util.Set;

/**
 * Text-input form field. The displayed text drives a derived option selection, and several flows
 * are built from these states. Some interface members return fixed values here: null hint, null
 * keyboard and layout direction, and never read-only.
 */
public final class TextFieldState implements FormField, Clearable, Focusable {

    public final InputConfig config;
    public final Action formatter;
    public final MutableFlowState inputState;
    public final MutableFlowState displayText;
    public final StateHolder displayTextReadOnly;
    public final MutableFlowState selectionState;// dropdown selection holder
    public final StateHolder selectionReadOnly;
    public final MutableFlowState focusedState;

    public final EffectsViewState onFocus;
    public final EffectsViewState onDismiss;
    public final StateHolder onChange;

    public final DerivedFlow contentDescription;
    public final DerivedFlow visibleFlow;
    public final DerivedFlow expandedFlow;
    public final DerivedFlow validFlow;
    public final DerivedFlow resultFlow;

    public final int _count;
    public final int _maxLines;

    public TextFieldState(InputConfig cfg, Action formatter) {
        this.config = cfg;
        this.formatter = formatter;
        this.onFocus = cfg.placeholder;
        this._count = cfg.lineCount;
        this._maxLines = cfg.maxLines;

        // Change state starts at the EMPTY default. It is never updated in this class.
        this.onChange = ScreenUtils.stateOf(InputStateDefaults.EMPTY);

        // inputState is seeded with the configured initial text. displayText is a separate state
        // that starts empty, so the two can differ.
        MutableFlowState base = StateFlowFactory.create(cfg.initialText);
        this.inputState = base;
        MutableFlowState display = StateFlowFactory.create("");
        this.displayText = display;
        this.displayTextReadOnly = new StateHolder(display);

        // This filtered view of the display text feeds only resultFlow.
        DerivedFlow filtered = ScreenUtils.map(display, new TextFilter(this));
        this.contentDescription = ScreenUtils.map(display, new TextFilter(8));
        this.selectionState = StateFlowFactory.create(SelectionDefaults.ZERO);
        this.selectionReadOnly = new StateHolder(selectionState);

        this.onDismiss = cfg.trailing;

        MutableFlowState focused = StateFlowFactory.create(Boolean.FALSE);
        this.focusedState = focused;

        // combines the selection with the focus flag
        DerivedFlow expandedFlt = ScreenUtils.combine(selectionState, focusedState, new ProviderLambda(0, (byte) 0));
        // The selection and focus combination is exposed as visibleFlow and also drives
        // expandedFlow.
        this.visibleFlow = expandedFlt;

        DerivedFlow anyFocusFlow = ScreenUtils.map(expandedFlt, new FieldValidator(this, 0));
        this.expandedFlow = anyFocusFlow;

        // Validity depends only on the selection, not on the typed text.
        DerivedFlow validFlt = ScreenUtils.map(selectionState, new FieldValidator(this, 1));
        this.validFlow = validFlt;

        // The result re-emits whenever validity or the filtered display text changes.
        DerivedFlow resultFlt = ScreenUtils.combine(validFlt, filtered, new ProviderLambda(1, (byte) 0));
        this.resultFlow = resultFlt;
    }

    @Override
    public final EffectsViewState getOnSubmit() {
        return inputState;
    }

    @Override
    public final EffectsViewState getOnDismiss() {
        return onDismiss;
    }

    @Override
    public final EffectsViewState getValidFlow() {
        return validFlow;
    }

    @Override
    public final EffectsViewState getOnFocus() {
        return onFocus;
    }

    @Override
    public final EffectsViewState getOnChange() {
        return onChange;
    }

    @Override
    public final EffectsViewState getOnSelect() {
        // Each call returns a new state holding null.
        return ScreenUtils.stateOf(null);
    }

    @Override
    public final EffectsViewState getExpandedFlow() {
        return expandedFlow;
    }

    @Override
    public final DerivedFlow getContentDescription() {
        return this.contentDescription;
    }

    @Override
    public final Direction getLayoutDirection() {
        return (Direction) null;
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
    public final EffectsViewState getOnItemClick() {
        return this.displayTextReadOnly;
    }

    @Override
    public final void Content(boolean expanded, FieldStyle style, Modifier modifier, Set values, FormFieldKeys callback, Composer $composer, int $changed) {
        Checks.checkNotNullParameter(modifier, "modifier");
        // The group key must stay constant across recompositions.
        $composer.startReplaceGroup(105420039);
        // Takes bits 16-18 of $changed into bits 1-3 and bits 7-9 into bits 4-6, for example
        // 0x10000 >> 15 & 0x0E gives 0x02.
        TextFieldRenderer.render(this, modifier, null, $composer,
                (((($changed >> 15) & 0x0E) | (($changed >> 3) & 0x70))));
        $composer.endReplaceGroup();
    }

    @Override
    public final OptionItem findItem(String text) {
        // Normalizes and stores the text, derives an option and offers it to the selection.
        // Returns the new option only if the selection actually changed, otherwise null.
        Checks.checkNotNullParameter(text, "displayFormatted");

        MutableFlowState sel = this.selectionState;
        OptionItem before = (OptionItem) sel.getValue();

        InputConfig cfg = this.config;
        String normalized = cfg.normalize(text);

        this.displayText.setValue(normalized);

        // The option is built from the stored display value, not directly from the normalized
        // string.
        String disp = (String) this.displayText.getValue();
        OptionItem newOpt = cfg.toOption(disp);

        // The selection is only replaced when its current value matches the expected null.
        sel.compareAndSet(null, newOpt);

        OptionItem after = (OptionItem) sel.getValue();
        if (!Checks.areEqual(after, before)) {
            OptionItem afterFinal = (OptionItem) sel.getValue();
            return afterFinal;
        }
        return null;
    }

    @Override
    public final DerivedFlow getResultFlow() {
        return this.resultFlow;
    }

    @Override
    public final EffectsViewState getOnOpen() {
        return this.visibleFlow;
    }

    @Override
    public final EffectsViewState getOnClose() {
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
    public final KeyboardConfig getKeyboardType() {
        return (KeyboardConfig) null;
    }

    @Override
    public final void addItem(DropdownItem item) {
        Checks.checkNotNullParameter(item, "item");
    }

    @Override
    public final void onValueChange(String value) {
        // The result of findItem is dropped. Only its state updates matter here.
        findItem(value);
    }
}
